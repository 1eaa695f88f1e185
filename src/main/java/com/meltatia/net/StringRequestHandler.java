/*
 * Base for form POST handlers: sendRequest builds a StringPostRequest to Constant.url plus the
 * path and queues it through VolleyQueueController under the given tag, and onResponse parses the
 * reply text as JSON before handing it to the subclass. Results reach the DataListener through
 * notifyError and notifyDataChanged.
 */
package com.meltatia.net;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltatia.common.Constant;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class StringRequestHandler<T> extends HttpSender implements
		Response.ErrorListener, Response.Listener<String> {
	private DataListener<T> listener;
	private String tag;
	private Context context;

	protected Context getContext() {
		return context;
	}

	public StringRequestHandler(Context context) {
		this.context = context;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("NetLog", "netlog:--->" + error.getMessage());
		handleError(error);
	}

	public void setListener(DataListener<T> listener) {
		this.listener = listener;
	}

	@Override
	public void onResponse(String response) {
		Log.d("NetLog", response);
		// A reply that is not valid JSON is only printed; handleResponse is not called and the
		// listener hears nothing.
		try {
			handleResponse(new JSONObject(response));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	protected void notifyError(String code, String desc) {
		if (listener != null)
			listener.onErrorHappened(code, desc);
	}

	@Override
	public void sendRequest(String url, Map<String, String> params, String tag) {
		VolleyQueueController.getInstance().addToRequestQueue(
				createRequest(url, params, tag), tag);
		// Stored after queueing in one field per handler, so the latest call's tag is used for
		// every later notifyDataChanged.
		this.tag = tag;
	}

	protected abstract void handleResponse(JSONObject response);

	protected StringPostRequest createRequest(String url,
			Map<String, String> map, String tag) {
		StringPostRequest req = new StringPostRequest(Request.Method.POST,
				Constant.url + url, map, this, this, tag);
		return req;
	}
	protected abstract void handleError(VolleyError error);
	protected void notifyDataChanged(T data) {
		if (listener != null)
			listener.onDataChanged(data, tag);
	}

}
