/*
 * Parses the code as an index into a fixed label table; null, non-numeric and out-of-range codes
 * all give an empty string.
 */
package com.meltatia.common;

public class PopupUtil {
	private static final String[] TECH_TITLES = {"无", "助理医师", "医师", "主治医师", "副主任医师", "主任医师"};

	/** Technical-title code "0".."5" to its label; other codes give "". */
	public static String getTechTitle(String code) {
		try {
			return TECH_TITLES[Integer.parseInt(code)];
		} catch (RuntimeException e) {
			return "";
		}
	}
}
