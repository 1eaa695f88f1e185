/*
 * Wraps one private SharedPreferences file kept in a static field; every getter and putter goes
 * through it, so init must run first or they throw NullPointerException. Writes use apply, which
 * updates memory at once and saves to disk in the background.
 */
package com.meltatia.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings. init runs in MyApplication.onCreate.
 */
public class Preference {
	private static SharedPreferences prefs;

	public static void init(Context context) {
		prefs = context.getSharedPreferences("meltatia_preference", Context.MODE_PRIVATE);
	}

	public static String getString(String key) {
		// Missing string keys read as an empty string rather than null, and missing ints or longs
		// read as 0.
		return getString(key, "");
	}

	public static String getString(String key, String defValue) {
		return prefs.getString(key, defValue);
	}

	/** A null value removes the key. */
	public static void putString(String key, String value) {
		if (value == null)
			prefs.edit().remove(key).apply();
		else
			prefs.edit().putString(key, value).apply();
	}

	public static int getInt(String key) {
		return getInt(key, 0);
	}

	public static int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public static void putInt(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}

	public static boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public static void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	public static long getLong(String key) {
		return prefs.getLong(key, 0L);
	}
}
