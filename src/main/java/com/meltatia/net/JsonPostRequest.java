/*
 * POST request with a JSON object body whose reply is decoded as UTF-8 text into a JSONObject,
 * sent at high priority with JSON Accept and Content-Type headers.
 */
package com.meltatia.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.meltatia.net.JsonObjectRequest;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class JsonPostRequest extends JsonObjectRequest {
	private Priority priority = Priority.HIGH;

	public JsonPostRequest(int method, String url, JSONObject jsonRequest,
			Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
		super(method, url, jsonRequest, listener, errorListener);
		// 500000 ms timeout (500 s), 0 retries and multiplier 1, so one long attempt and no
		// resend.
		DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
				500000, 0, 1f);
		setRetryPolicy(retryPolicy);
	}

	@Override
	protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
		try {
			// Decodes as UTF-8 whatever charset the response declares; malformed JSON lands in the
			// second catch and reaches the error listener as a ParseError.
			JSONObject jsonString = new JSONObject(new String(response.data,
					"UTF-8"));
			return Response.success(
					jsonString,
                    HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (Exception je) {
			return Response.error(new ParseError(je));
		}
	}

	@Override
	public Map<String, String> getHeaders() {
		// A fresh map each call, so headers from the superclass are replaced, not merged.
		Map<String, String> headers = new HashMap<String, String>();
		headers.put("Accept", "application/json");
		// The separator after the semicolon is an ordinary space.
		headers.put("Content-Type",
				"application/json;" + " " + "charset=UTF-8");
		return headers;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}
}
