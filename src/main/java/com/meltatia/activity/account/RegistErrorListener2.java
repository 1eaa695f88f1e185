package com.meltatia.activity.account;

import com.android.volley.VolleyError;

class RegistErrorListener2 implements com.android.volley.Response.ErrorListener {
    private final RegistActivity activity;

    RegistErrorListener2(RegistActivity activity) {
        this.activity = activity;
    }

    /**
     * Only prints the stack trace; no view state changes here.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }

}
