/*
 * String-request handler with the same status handling as the JSON variant: parsed bodies with a
 * SIGN_VALID_FAIL status start re-login once, other statuses go to the listener, and Volley errors
 * become VOLLEY_ERROR_CODE notifications.
 */
package com.meltatia.net;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.meltatia.common.Constant;
import com.meltatia.common.StatusCode;

import java.util.Map;

import org.json.JSONObject;

public class DefaultStringRequestHandler extends
		StringRequestHandler<JSONObject> {
	public DefaultStringRequestHandler(Context context) {
		super(context);
	}
	@Override
	public void sendRequest(String url, Map<String, String> params,
			String tag, Context context) {
	}

	@Override
	protected void handleResponse(JSONObject response) {
		if (response != null) {
			try {
				String status = response.getString("status");
				// Needs both the failure status and CAN_RELOGIN; later failures fall through both
				// branches and produce no listener call.
				if (status.equals("SIGN_VALID_FAIL")
						&& Constant.CAN_RELOGIN) {
					Toast.makeText(getContext(), "验证失败，请重新登录", Toast.LENGTH_SHORT)
							.show();
					Constant.SIGN_VALID = false;
					Constant.CAN_RELOGIN = false;// 只有第一次出现验证错误的时候才需要提醒。
					StatusCode.reLogin(getContext());
				} else if (!status.equals("SIGN_VALID_FAIL"))
					notifyDataChanged(response);
			} catch (Exception ex) {
				notifyError("RESPONSE_FORMAT_ERROR",
						"Response format error");
			}

		} else
			notifyError("RESPONSE_IS_NULL", "Response is null!");
	}
	@Override
	protected void handleError(VolleyError error) {
		// A null error is reported with the text "NULL" rather than being dereferenced.
		notifyError("VOLLEY_ERROR_CODE", error == null ? "NULL" : error
				.getMessage());
	}
}
