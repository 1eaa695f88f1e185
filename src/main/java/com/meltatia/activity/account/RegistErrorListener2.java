package com.meltatia.activity.account;

import com.android.volley.VolleyError;

class RegistErrorListener2 implements com.android.volley.r {
    private final RegistActivity activity;

    RegistErrorListener2(RegistActivity activity) {
        this.activity = activity;
    }

    /**
     * Only prints the stack trace; no view state changes here.
     */
    @Override
    public void a(VolleyError error) {
        error.printStackTrace();
    }

}
