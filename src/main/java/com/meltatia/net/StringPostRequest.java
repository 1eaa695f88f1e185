/*
 * Form-style POST request that returns the reply body as UTF-8 text, adds a sign entry to its
 * parameter map when Volley asks for params, and runs at high priority with one short attempt.
 */
package com.meltatia.net;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.meltatia.common.Utils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class StringPostRequest extends StringRequest {
	private Priority priority = Priority.HIGH;
	private Map<String, String> params;

	public StringPostRequest(int method, String url, Map<String, String> map,
			Response.Listener<String> listener, Response.ErrorListener errorListener, String tag) {
		super(method, url, listener, errorListener);
		this.params = map;
		// 4000 ms timeout, 0 retries, multiplier 1: one 4 s attempt.
		DefaultRetryPolicy retryPolicy = new DefaultRetryPolicy(
				4000, 0, 1f);
		setRetryPolicy(retryPolicy);
	}

	@Override
	protected Response<String> parseNetworkResponse(NetworkResponse response) {
		try {
			return Response.success(new String(response.data, "UTF-8"),
					HttpHeaderParser.parseCacheHeaders(response));
		} catch (UnsupportedEncodingException e) {
			return Response.error(new ParseError(e));
		} catch (Exception je) {
			return Response.error(new ParseError(je));
		}
	}

	@Override
	public Map<String, String> getHeaders() {
		// An empty map, so no custom headers are sent; the form content type comes from Volley's
		// own body handling.
		Map<String, String> headers = new HashMap<String, String>();
		return headers;
	}

	// 提交的表单参数，附加签名
	@Override
	protected Map<String, String> getParams() {
		// Writes into the map given to the constructor, so the caller's map gains the sign key.
		params.put("sign", Utils.getSignFromMap(params));
		return params;
	}

	@Override
	public Priority getPriority() {
		return priority;
	}

}
