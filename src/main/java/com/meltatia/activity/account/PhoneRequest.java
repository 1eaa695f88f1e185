package com.meltatia.activity.account;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the activity so the phone number is read when getParams() is called.
 */
class PhoneRequest extends com.android.volley.toolbox.StringRequest {
    private final RegistActivity activity;

    PhoneRequest(RegistActivity activity, int method, String url, com.android.volley.Response.Listener<String> listener,
                 com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    // 请求参数：手机号
    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<String, String>();
        // Sent untrimmed, while RegistClickListener validates the trimmed value.
        map.put("phone", activity.phoneInput.getText().toString());
        return map;
    }
}
