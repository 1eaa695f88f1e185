/*
 * Volley error callback that only prints the error's stack trace; the user sees no message.
 */
package com.meltatia.activity.user;

import com.android.volley.VolleyError;

class SendCodeErrorListener implements com.android.volley.Response.ErrorListener {
    private final BoActivity activity;

    SendCodeErrorListener(BoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
    }
}
