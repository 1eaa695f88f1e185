/*
 * Parses the JSON reply into SuccessInfo with Gson. A non-SUCCESS status shows a toast: "user
 * exists" for USER_EXIST, and a generic code-request failure otherwise. SUCCESS shows nothing.
 */
package com.meltatia.activity.user;

import android.widget.Toast;

import com.meltatia.bean.SuccessInfo;
import com.google.gson.Gson;

class SendCodeResponseListener implements com.android.volley.Response.Listener<String> {
    private final BoActivity activity;

    SendCodeResponseListener(BoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        Gson gson = new Gson();
        SuccessInfo info = gson.fromJson(s, SuccessInfo.class);
        // The reply must carry a status, because getStatus is compared directly without a null
        // check.
        if (!info.getStatus().contentEquals("SUCCESS")) {
            if (info.getStatus().contentEquals("USER_EXIST")) {
                Toast.makeText(activity, "用户已存在", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "获取验证码失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
