/*
 * replace scans text for lower-case codes between colons and swaps each code found in the fixed
 * table for its emoji string; codes missing from the table stay as written. text must not be null.
 */
package com.meltatia.common;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns emotion codes such as ":smile:" in chat text into emoji.
 */
public class EmotionHelper {
	private static final Pattern CODE = Pattern.compile(":([a-z_]+):");
	private static final Map<String, String> EMOJI = new HashMap<String, String>();

	static {
		EMOJI.put("smile", "\uD83D\uDE04");
		EMOJI.put("laughing", "\uD83D\uDE06");
		EMOJI.put("wink", "\uD83D\uDE09");
		EMOJI.put("cry", "\uD83D\uDE22");
		EMOJI.put("angry", "\uD83D\uDE20");
		EMOJI.put("heart", "\u2764");
		EMOJI.put("thumbsup", "\uD83D\uDC4D");
		EMOJI.put("ok_hand", "\uD83D\uDC4C");
	}

	public static CharSequence replace(Context context, String text) {
		Matcher m = CODE.matcher(text);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			String emoji = EMOJI.get(m.group(1));
			// quoteReplacement keeps any $ or backslash in the replacement from being read as a
			// group reference; e.g. ":smile: :foo:" becomes the smile emoji, a space and ":foo:"
			// unchanged.
			m.appendReplacement(sb, Matcher.quoteReplacement(emoji == null ? m.group() : emoji));
		}
		m.appendTail(sb);
		return sb.toString();
	}
}
