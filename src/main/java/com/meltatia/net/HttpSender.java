/*
 * Sending contract: post to a URL with string parameters and a tag, optionally with a Context.
 */
package com.meltatia.net;

import android.content.Context;

import java.util.Map;

public  abstract class HttpSender {
	public abstract void sendRequest(String url, Map<String, String> params,
			String tag);

	public abstract void sendRequest(String url, Map<String, String> params,
			String tag, Context context);
}
