package com.meltatia.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import com.meltatia.application.MyApplication;
import com.meltatia.common.Preference;

import java.util.ArrayList;
import java.util.List;

/**
 * The local store of the doctor's patient conversations and news (SQLite). A row is one patient
 * (pId) of one doctor under one manager type; lists are read for the logged-in doctor.
 */
public class ConversionManager {
	private static final String TABLE = "conversion";
	private static final String KEY = "doctor_id = ? AND p_id = ? AND manager_type = ?";
	private static Helper helper;

	private static class Helper extends SQLiteOpenHelper {
		final Context app;

		Helper(Context app) {
			super(app, "conversion.db", null, 1);
			this.app = app;
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, doctor_id TEXT,"
					+ " p_id TEXT, name TEXT, conversion_id TEXT, avatar TEXT, manager_type TEXT,"
					+ " news_num INTEGER DEFAULT 0, unread_num INTEGER DEFAULT 0, last_content TEXT,"
					+ " last_message TEXT, lastupdate_date TEXT, is_vip TEXT, is_dyn TEXT DEFAULT '0')");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	private static synchronized SQLiteDatabase db() {
		Context app = MyApplication.getInstance();
		if (helper == null || helper.app != app)
			helper = new Helper(app);
		return helper.getWritableDatabase();
	}

	private static String nn(String s) {
		return s == null ? "" : s;
	}

	private static int toInt(String s) {
		try {
			return Integer.parseInt(s.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static int update(String sql, String... args) {
		SQLiteStatement statement = db().compileStatement(sql);
		statement.bindAllArgsAsStrings(args);
		return statement.executeUpdateDelete();
	}

	/** Updates the row of (doctor, pId, managerType), or inserts it with values. */
	private static void upsert(String doctorId, String pId, String managerType, ContentValues values) {
		String[] key = {nn(doctorId), nn(pId), nn(managerType)};
		if (db().update(TABLE, values, KEY, key) == 0) {
			values.put("doctor_id", key[0]);
			values.put("p_id", key[1]);
			values.put("manager_type", key[2]);
			db().insert(TABLE, null, values);
		}
	}

	private static ContentValues message(String name, String conversionId, String lastMessage, String time) {
		ContentValues values = new ContentValues();
		if (name != null)
			values.put("name", name);
		if (conversionId != null && !conversionId.isEmpty())
			values.put("conversion_id", conversionId);
		values.put("last_message", lastMessage);
		values.put("lastupdate_date", time);
		return values;
	}

	private static List<ConversionInfo> query(String where, String... args) {
		List<ConversionInfo> list = new ArrayList<ConversionInfo>();
		Cursor c = db().query(TABLE, null, where, args, null, null, "lastupdate_date DESC");
		while (c.moveToNext()) {
			ConversionInfo info = new ConversionInfo();
			info.pId = c.getString(c.getColumnIndex("p_id"));
			info.name = c.getString(c.getColumnIndex("name"));
			info.conversionId = c.getString(c.getColumnIndex("conversion_id"));
			info.avatar = c.getString(c.getColumnIndex("avatar"));
			info.managerType = c.getString(c.getColumnIndex("manager_type"));
			info.newsNum = c.getInt(c.getColumnIndex("news_num"));
			info.unReadNum = c.getInt(c.getColumnIndex("unread_num"));
			info.lastContent = c.getString(c.getColumnIndex("last_content"));
			info.lastMessage = c.getString(c.getColumnIndex("last_message"));
			info.lastupdateDate = c.getString(c.getColumnIndex("lastupdate_date"));
			info.isVip = c.getString(c.getColumnIndex("is_vip"));
			info.isDyn = c.getString(c.getColumnIndex("is_dyn"));
			list.add(info);
		}
		c.close();
		return list;
	}

	private static ConversionInfo byConversion(String conversionId) {
		if (conversionId == null)
			return null;
		List<ConversionInfo> list = query("conversion_id = ?", conversionId);
		return list.isEmpty() ? null : list.get(0);
	}

	/** Stores a patient's news: its count, last text, time and VIP mark; the row is dynamic while count > 0. */
	public static void updateOrInsertDynamic(String doctorId, String senderId, String senderName, String conversion,
			String senderPhoto, String managerType, String newsNum, String content, String createDate, String isVip) {
		ContentValues values = new ContentValues();
		values.put("name", senderName);
		if (conversion != null && !conversion.isEmpty())
			values.put("conversion_id", conversion);
		values.put("avatar", senderPhoto);
		values.put("news_num", toInt(newsNum));
		values.put("last_content", content);
		values.put("lastupdate_date", createDate);
		values.put("is_vip", isVip);
		values.put("is_dyn", toInt(newsNum) > 0 ? "1" : "0");
		upsert(doctorId, senderId, managerType, values);
	}

	/** A message came in on conversation conId: one more unread message. */
	public static void updateOrInsertConversation(String doctorId, String from, String conId, String title, String time) {
		if (update("UPDATE " + TABLE + " SET unread_num = unread_num + 1, lastupdate_date = ? WHERE doctor_id = ? AND conversion_id = ?",
				time, nn(doctorId), nn(conId)) == 0) {
			ContentValues values = new ContentValues();
			values.put("doctor_id", doctorId);
			values.put("p_id", from);
			values.put("name", title);
			values.put("conversion_id", conId);
			values.put("unread_num", 1);
			values.put("lastupdate_date", time);
			db().insert(TABLE, null, values);
		}
	}

	/** The doctor's last chat message with the patient. */
	public static void updateOrInsertWithName(String doctorId, String pId, String pName, String conversionId,
			String lastMessage, String time, String managerType) {
		upsert(doctorId, pId, managerType, message(pName, conversionId, lastMessage, time));
	}

	/** As updateOrInsertWithName; a non-empty avatar is stored too. */
	public static void updateOrInsertWithType(String doctorId, String pId, String pName, String conversionId,
			String lastMessage, String time, String managerType, String avatar) {
		ContentValues values = message(pName, conversionId, lastMessage, time);
		if (avatar != null && !avatar.isEmpty())
			values.put("avatar", avatar);
		upsert(doctorId, pId, managerType, values);
	}

	public static List<ConversionInfo> getConversationList(String managerType) {
		return query("doctor_id = ? AND manager_type = ?", Preference.getString("preference_id"), nn(managerType));
	}

	public static ConversionInfo getConversation(String doctorId, String pId, String managerType) {
		List<ConversionInfo> list = query(KEY, nn(doctorId), nn(pId), nn(managerType));
		return list.isEmpty() ? null : list.get(0);
	}

	/** Unread messages of the conversation as text, null when it isn't stored. */
	public static String getUnReadNum(String conversionId) {
		ConversionInfo info = byConversion(conversionId);
		return info == null ? null : String.valueOf(info.unReadNum);
	}

	public static String getLastMessage(String conversionId) {
		ConversionInfo info = byConversion(conversionId);
		return info == null ? null : info.lastMessage;
	}

	public static String getLastTime(String conversionId) {
		ConversionInfo info = byConversion(conversionId);
		return info == null ? null : info.lastupdateDate;
	}

	public static void clearUnReadNum(String conversionId) {
		update("UPDATE " + TABLE + " SET unread_num = 0 WHERE conversion_id = ?", nn(conversionId));
	}

	/** All news of the conversation read. */
	public static void resetDynamic(String conversionId) {
		update("UPDATE " + TABLE + " SET news_num = 0, is_dyn = '0' WHERE conversion_id = ?", nn(conversionId));
	}

	public static void updateAvatar(String pId, String avatar) {
		update("UPDATE " + TABLE + " SET avatar = ? WHERE doctor_id = ? AND p_id = ?",
				nn(avatar), Preference.getString("preference_id"), nn(pId));
	}

	/** readNum news of the conversation were read. */
	public static void updateAvatar(String conversionId, int readNum) {
		update("UPDATE " + TABLE + " SET news_num = MAX(news_num - ?, 0) WHERE conversion_id = ?",
				String.valueOf(readNum), nn(conversionId));
	}

	/** The patient's news were opened: no unread news left. */
	public static void updateConversionNewsNum(String pId, ConversionInfo info, String managerType) {
		update("UPDATE " + TABLE + " SET news_num = 0 WHERE " + KEY,
				Preference.getString("preference_id"), nn(pId), nn(managerType));
	}

	public static void updateConversionReadStatus(String doctorId, String pId, String managerType) {
		update("UPDATE " + TABLE + " SET news_num = 0, is_dyn = '0' WHERE " + KEY, nn(doctorId), nn(pId), nn(managerType));
	}

	public static void updateIsVip(String doctorId, String pId, String managerType, String isVip) {
		update("UPDATE " + TABLE + " SET is_vip = ? WHERE " + KEY, nn(isVip), nn(doctorId), nn(pId), nn(managerType));
	}

	public static void deleteConversation(String conversionId) {
		if (conversionId != null && !conversionId.isEmpty())
			db().delete(TABLE, "conversion_id = ?", new String[]{conversionId});
	}

	public static void deleteConversion(String doctorId, String pId, String managerType) {
		db().delete(TABLE, KEY, new String[]{nn(doctorId), nn(pId), nn(managerType)});
	}
}
