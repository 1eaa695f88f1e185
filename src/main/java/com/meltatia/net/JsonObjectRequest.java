/*
 * Subclasses Volley's JsonObjectRequest under the same simple name and only forwards the
 * constructor, so the superclass's JSON body and response parsing apply unchanged.
 */
package com.meltatia.net;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * The app's base for JSON requests: Volley's JsonObjectRequest.
 */
public class JsonObjectRequest extends com.android.volley.toolbox.JsonObjectRequest {
	public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
	}
}
