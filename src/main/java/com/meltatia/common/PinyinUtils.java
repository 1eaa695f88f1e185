/*
 * Maps a pinyin string to an upper-case index letter, using # for null, empty or non-Latin first
 * characters such as digits.
 */
package com.meltatia.common;

import java.util.Locale;

public class PinyinUtils {
	/** The index letter A-Z of a pinyin string, or "#". */
	public static String getFirstLetter(String pinyin) {
		if (pinyin == null || pinyin.isEmpty())
			return "#";
		String letter = pinyin.substring(0, 1).toUpperCase(Locale.US);
		return letter.matches("[A-Z]") ? letter : "#";
	}
}
