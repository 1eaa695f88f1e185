/*
 * Singleton factory whose createSender builds a new DefaultJsonRequestHandler for the context,
 * attaches the listener and returns it as an HttpSender.
 */
package com.meltatia.net;

import android.content.Context;

import org.json.JSONObject;

/**
 * Hands out a new sender per call, since a handler keeps only its last tag.
 */
public class RequestManager {
	private static final RequestManager instance = new RequestManager();

	public static RequestManager getInstance() {
		return instance;
	}

	@SuppressWarnings("unchecked")
	public HttpSender createSender(Context context, DataListener<?> listener) {
		DefaultJsonRequestHandler handler = new DefaultJsonRequestHandler(context);
		// The cast is unchecked and erased, so a listener of any data type is accepted here
		// without error.
		handler.setListener((DataListener<JSONObject>) listener);
		return handler;
	}
}
