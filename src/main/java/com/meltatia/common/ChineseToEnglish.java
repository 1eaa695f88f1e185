/*
 * Both public methods run each character of the name through pinyin4j with a lower-case, tone-less
 * format and take the first reading when a character has several; they differ only in keeping the
 * whole syllable or just its first letter. Characters with no reading are lower-cased and kept,
 * and a null name yields an empty string.
 */
package com.meltatia.common;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

/**
 * Chinese names as lower-case pinyin; other characters are kept as they are.
 */
public class ChineseToEnglish {

	/** Full pinyin, e.g. "张三" gives "zhangsan". */
	public static String getPinYin(String name) {
		return convert(name, false);
	}

	/** Initials, e.g. "张三" gives "zs". */
	public static String getNameStr(String name) {
		return convert(name, true);
	}

	private static String convert(String name, boolean initialsOnly) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		// WITH_V writes the ü vowel as the letter v, so every syllable is made of plain Latin
		// letters.
		format.setVCharType(HanyuPinyinVCharType.WITH_V);
		StringBuilder sb = new StringBuilder();
		for (char c : (name == null ? "" : name).toCharArray()) {
			String[] pinyins = null;
			try {
				pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
			} catch (Exception e) {
				// kept as is below
			}
			if (pinyins != null && pinyins.length > 0)
				sb.append(initialsOnly ? pinyins[0].substring(0, 1) : pinyins[0]);
			else
				sb.append(Character.toLowerCase(c));
		}
		return sb.toString();
	}
}
