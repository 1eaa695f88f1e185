/*
 * Base for JSON POST handlers: sendRequest converts the parameter map to a JSONObject,
 * createRequest stamps it and builds a JsonPostRequest that calls back into this object, and those
 * callbacks go to the subclass's handleResponse or handleError. Subclasses report through
 * notifyError and notifyDataChanged to one DataListener, tagged with the last tag given to
 * sendRequest.
 */
package com.meltatia.net;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Constant;
import com.meltatia.common.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonRequestHandler<T> extends HttpSender implements
		Response.ErrorListener, Response.Listener<JSONObject> {
	private DataListener<T> listener;
	private String tag;
	private Context context;

	protected Context getContext() {
		return context;
	}

	public JsonRequestHandler(Context context) {
		this.context = context;
	}

	/**
	 * Mutates the caller's JSONObject: treeId, then a sign computed from the map already holding
	 * it, become part of the body.
	 */
	protected JsonPostRequest createRequest(String url, JSONObject map)
			throws JSONException {
		// 添加一个0到99999999的随机数
		map.put("treeId", "" + new Random().nextInt(100000000));
		// 加上签名校验
		map.put("sign", Utils.getSignFromJson(map));
		JsonPostRequest req = new JsonPostRequest(Request.Method.POST,
				Constant.url + url,map, this, this);
		return req;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		Log.d("NetLog", "netlog:--->" + error.getMessage());
		handleError(error);
	}

	public void setListener(DataListener<T> listener) {
		this.listener = listener;
	}
	
	protected  void notifyError(String code, String desc) {
		if (listener != null)
			listener.onErrorHappened(code, desc);
	}

	@Override
	public void sendRequest(String url, Map<String, String> params, String tag) {
		this.tag = tag;
		try {
			// params must be a HashMap; any other Map fails the cast and, like an uninitialised
			// queue, is only logged with no listener call.
			JSONObject js = new JSONObject(Utils.hashMapToJson((HashMap<String, String>) params));
			// Queued without a tag, so VolleyQueueController.cancelAll does not cancel it.
			VolleyQueueController.getRequestQueue().add(
					createRequest(url, js));
		} catch (Exception e) {
			Log.e("NetLog", "netlog:--->" + e);
		}
	}

	@Override
	public void sendRequest(String url, Map<String, String> params, String tag,
			Context context) {
		// If not qualified, only a toast appears; nothing is sent and the listener is not called.
		if (AuthorityHelper.getInstatnce().isQualifyed()) {
			sendRequest(url, params, tag);
		} else {
			Toast.makeText(context, "您还未通过系统认证, 请重新登录",
					Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onResponse(JSONObject response) {
		Log.d("NetLog", response.toString());
		handleResponse(response);
	}

	protected abstract void handleError(VolleyError error);

	protected abstract void handleResponse(JSONObject response);
	
	protected void notifyDataChanged(T data) {
		if (listener != null)
			listener.onDataChanged(data, tag);
	}

}
