/*
 * Volley string request whose form parameters hold one field, "phone". The value is read from
 * BoActivity's phoneInput when Volley asks for params, not when the request is built.
 */
package com.meltatia.activity.user;

import java.util.HashMap;
import java.util.Map;

class PhoneParamRequest  extends com.android.volley.toolbox.StringRequest {
    private final BoActivity activity;

    PhoneParamRequest(BoActivity activity, int method, String url, com.android.volley.Response.Listener<String> responseListener, com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, responseListener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> map = new HashMap<>();
        // The number is sent as typed, without trim.
        map.put("phone", activity.phoneInput.getText().toString());
        return map;
    }
}
