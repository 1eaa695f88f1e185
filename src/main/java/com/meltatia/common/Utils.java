/*
 * Static helpers used across the app: request signing by MD5 over sorted parameters plus the
 * stored token, hex conversion, a stored list of recent login phones, date parsing and formatting,
 * sorting of template and request lists, cache cleanup and a share dialog. The signing and history
 * helpers read Preference, so Preference.init must have run first.
 */
package com.meltatia.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.avos.avoscloud.PushService;
import com.meltatia.activity.account.WelcomeActivity;
import com.meltatia.bean.RequestInfo;
import com.meltatia.bean.TemplateListInfo;

import org.json.JSONObject;
import org.ocpsoft.prettytime.PrettyTime;

import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public class Utils {
	/**
	 * Preference key for the comma-joined list of recent phones, at most five, newest first.
	 */
	private static final String HISTORY_KEY = "preference_history_user";

	/** Sign of a request: MD5 of "k=v&..." (keys sorted, sign left out) + "&token=" + stored token. */
	public static String getSignFromMap(Map<String, String> params) {
		StringBuilder sb = new StringBuilder();
		// TreeMap sorts the keys so the sign does not depend on map order, and any sign entry is
		// skipped so it is not part of its own input; e.g. {userId=7, type=a} is hashed as
		// "type=a&userId=7&token=" followed by the token.
		for (Map.Entry<String, String> e : new TreeMap<String, String>(params).entrySet()) {
			if (!"sign".equals(e.getKey()))
				sb.append(e.getKey()).append('=').append(e.getValue() == null ? "" : e.getValue()).append('&');
		}
		// An absent token reads as an empty string, leaving "token=" at the end of the input.
		sb.append("token=").append(Preference.getString("preference_token"));
		try {
			return byte2HexStr(MessageDigest.getInstance("MD5").digest(sb.toString().getBytes("UTF-8"))).toLowerCase(Locale.US);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static String getSignFromJson(JSONObject json) {
		Map<String, String> map = new HashMap<String, String>();
		for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
			String key = keys.next();
			// A JSON null becomes a null value, which getSignFromMap writes as empty; every other
			// value, numbers included, is signed as its text form.
			map.put(key, json.isNull(key) ? null : json.optString(key));
		}
		return getSignFromMap(map);
	}

	public static String hashMapToJson(HashMap<String, String> map) {
		return map == null ? "{}" : new JSONObject(map).toString();
	}

	/**
	 * workSign and agendaSign each build a two-entry map with the stored preference_id as userId
	 * and sign it through getSignFromMap, so the token is appended in the same way.
	 */
	public static String workSign(String type) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", Preference.getString("preference_id"));
		map.put("type", type);
		return getSignFromMap(map);
	}

	public static String agendaSign(String agendaId) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("userId", Preference.getString("preference_id"));
		map.put("wpagenda_id", agendaId);
		return getSignFromMap(map);
	}

	public static String byte2HexStr(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		// Masking with 0xff keeps negative bytes from sign-extending; e.g. the byte -1 prints as
		// FF.
		for (byte b : bytes)
			sb.append(String.format("%02X", b & 0xff));
		return sb.toString();
	}

	public static byte[] hexStr2Bytes(String hex) {
		// Two hex digits make one byte; halving the length drops an odd trailing digit, and
		// non-hex text throws NumberFormatException.
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++)
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		return bytes;
	}

	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// Never returns null; an unavailable ANDROID_ID becomes an empty string.
		return id == null ? "" : id;
	}

	/** Phones that logged in here, newest first. */
	public static List<String> getHostoryUser() {
		String stored = Preference.getString(HISTORY_KEY);
		// The empty check gives a blank setting an empty list rather than a list holding one blank
		// entry; the result is a new list the caller may change.
		return stored.isEmpty() ? new ArrayList<String>() : new ArrayList<String>(Arrays.asList(stored.split(",")));
	}

	public static void putHostoryUser(String phone) {
		List<String> users = getHostoryUser();
		// Removing before inserting at the front keeps each phone listed once and moves a repeat
		// login to the top; only the first five are saved.
		users.remove(phone);
		users.add(0, phone);
		Preference.putString(HISTORY_KEY, join(users.subList(0, Math.min(users.size(), 5)).toArray(new String[0]), ","));
	}

	public static boolean isMobileNO(String phone) {
		// Accepts exactly eleven digits starting with 1; null, shorter or longer strings fail.
		return phone != null && phone.matches("^1\\d{10}$");
	}

	public static String getCurrentTime() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
	}

	public static String getTime(Date date) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(date);
	}

	public static String dateToTimeStamp(String date) throws ParseException {
		// Returns milliseconds since the epoch as text and throws ParseException when the input
		// does not match yyyy-MM-dd HH:mm.
		return String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(date).getTime());
	}

	/** Whole years since a "yyyy-MM-dd" birthday; 0 when it can't be read. */
	public static int getAge(String birthday) {
		try {
			Calendar birth = Calendar.getInstance();
			birth.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(birthday));
			Calendar now = Calendar.getInstance();
			int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
			// Subtracts a year when this year's day of year has not reached the birthday's yet;
			// e.g. someone born in December and asked in June gets the year difference minus one.
			if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR))
				age--;
			// A birthday in the future gives 0 rather than a negative age.
			return Math.max(age, 0);
		} catch (Exception e) {
			return 0;
		}
	}

	/** "yyyy-MM-dd HH:mm:ss" as a relative time such as "3 小时前". */
	public static String getTimeOfCircle(Context context, String time) {
		try {
			Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time);
			return new PrettyTime(Locale.CHINA).format(date);
		} catch (Exception e) {
			// Unparsable input falls back to the text itself, or to an empty string for null.
			return time == null ? "" : time;
		}
	}

	/** 0 in the morning, 1 in the afternoon, 2 at night. */
	public static int getNumByDay() {
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		// Hours 0 to 11 give 0, 12 to 17 give 1 and 18 to 23 give 2.
		return hour < 12 ? 0 : hour < 18 ? 1 : 2;
	}

	/** Deletes the files under dir last changed before time; returns how many went. */
	public static int clearCacheFolder(File dir, long time) {
		int deleted = 0;
		File[] files = dir == null ? null : dir.listFiles();
		if (files == null)
			return 0;
		for (File file : files) {
			// Recursion empties a folder of old files before the folder itself is tried; a folder
			// is removed and counted only when it ended up empty and is itself older than time.
			if (file.isDirectory())
				deleted += clearCacheFolder(file, time);
			if (file.lastModified() < time && file.delete())
				deleted++;
		}
		return deleted;
	}

	public static String join(String[] items, String separator) {
		StringBuilder sb = new StringBuilder();
		// No separator goes before the first item, and an empty array gives an empty string.
		for (int i = 0; i < items.length; i++)
			sb.append(i == 0 ? "" : separator).append(items[i]);
		return sb.toString();
	}

	/** Sorts templates by numeric id, highest first. */
	public static void paixu(List<TemplateListInfo.DataEntity> list) {
		if (list == null)
			return;
		Collections.sort(list, new Comparator<TemplateListInfo.DataEntity>() {
			public int compare(TemplateListInfo.DataEntity a, TemplateListInfo.DataEntity b) {
				// Comparing b to a gives descending order; ids that do not parse count as 0, so
				// e.g. 12, 3 and "x" sort as 12, 3, x.
				return Long.compare(toLong(b.getId()), toLong(a.getId()));
			}
		});
	}

	/** Sorts requests by time, newest first. */
	public static void sortData2(List<RequestInfo.DataEntity> list) {
		if (list == null)
			return;
		Collections.sort(list, new Comparator<RequestInfo.DataEntity>() {
			public int compare(RequestInfo.DataEntity a, RequestInfo.DataEntity b) {
				// Times are compared as text, newest first, which matches time order only when
				// every time has the same fixed-width format; a null time compares as the word
				// "null".
				return String.valueOf(b.getTime()).compareTo(String.valueOf(a.getTime()));
			}
		});
	}

	private static long toLong(String s) {
		try {
			return Long.parseLong(s);
		} catch (NumberFormatException e) {
			// Null and non-numeric ids both map to 0.
			return 0;
		}
	}

	/** Writes the drawable as the file "image" in the app's files folder. */
	public static void saveImage(Context context, int drawableRes) {
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableRes);
		try {
			// Replaces any earlier file named image in the files folder; failures are only
			// printed.
			FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "image"));
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showShare(Context context, String url, String title, Bitmap logo, View.OnClickListener listener) {
		showShare(context, url, title, logo, listener, null, null);
	}

	/** A share panel: the system share sheet plus one button per logo and listener given. */
	public static void showShare(final Context context, final String url, final String title, Bitmap logo,
			View.OnClickListener listener, Bitmap logo2, View.OnClickListener listener2) {
		LinearLayout panel = new LinearLayout(context);
		// The dialog is created before the buttons so that every click handler can dismiss it.
		final AlertDialog dialog = new AlertDialog.Builder(context).setTitle(title).setView(panel).create();
		Button share = new Button(context);
		share.setText("分享");
		share.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				// Shares the title followed by the url as plain text through the system chooser.
				Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
						.putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, title + " " + url);
				context.startActivity(Intent.createChooser(send, "分享"));
			}
		});
		panel.addView(share);
		addShareButton(panel, dialog, logo, listener);
		addShareButton(panel, dialog, logo2, listener2);
		dialog.show();
	}

	private static void addShareButton(LinearLayout panel, final AlertDialog dialog, Bitmap logo,
			final View.OnClickListener listener) {
		// No listener means no button, so a logo given without a listener is never shown.
		if (listener == null)
			return;
		ImageView button = new ImageView(panel.getContext());
		button.setImageBitmap(logo);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				dialog.dismiss();
				listener.onClick(v);
			}
		});
		// Zero width with weight 1 makes the extra buttons split the row's leftover width equally.
		panel.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
	}

	public static void resetPushCallbackToWelcome(Context context) {
		// Sets WelcomeActivity as the default screen for push callbacks.
		PushService.setDefaultPushCallback(context, WelcomeActivity.class);
	}
}
