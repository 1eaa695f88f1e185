package com.meltatia.activity.account;

import com.meltatia.bean.VerifyCodeInfo;
import com.meltatia.common.StatusCode;
import com.google.gson.Gson;

// 收到验证码的回调
class VerifyCodeResponseListener implements com.android.volley.Response.Listener<String> {
    private final RegistActivity activity;

    VerifyCodeResponseListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Gson gson = new Gson();
        VerifyCodeInfo verifyCodeInfo = gson.fromJson(response,
                VerifyCodeInfo.class);
        StatusCode.verifyCode(verifyCodeInfo.getStatus());
    }

}
