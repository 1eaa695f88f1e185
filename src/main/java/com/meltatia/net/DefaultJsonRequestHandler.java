/*
 * JSON handler that passes Volley errors and parsed JSONObject replies on to the listener, but on
 * a signature-validation failure status starts the re-login flow instead.
 */
package com.meltatia.net;

import android.content.Context;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.meltatia.common.Constant;
import com.meltatia.common.StatusCode;

import org.json.JSONObject;

public class DefaultJsonRequestHandler extends
		JsonRequestHandler<JSONObject> {

	public DefaultJsonRequestHandler(Context context) {
		super(context);
	}

	@Override
	protected void handleError(VolleyError error) {
		notifyError("VOLLEY_ERROR_CODE", error == null ? "NULL" : error
				.getMessage());
	}

	@Override
	protected void handleResponse(JSONObject response) {
		// A body without a string "status" makes getString throw, which is reported as
		// RESPONSE_FORMAT_ERROR.
		if (response != null) {
			try {
				String status = response.getString("status");
				// A later SIGN_VALID_FAIL, once CAN_RELOGIN is false, matches neither branch, so
				// the listener gets no callback for it.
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
}
