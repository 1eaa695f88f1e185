package com.meltatia.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.meltatia.bean.RegistInfo;
import com.meltatia.common.StatusCode;
import com.google.gson.Gson;

import org.json.JSONObject;

class RegistResponseListener implements com.android.volley.Response.Listener<JSONObject> {
    private final RegistActivity activity;

    RegistResponseListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        Gson gson = new Gson();
        RegistInfo registInfo = gson.fromJson(response.toString(),
                RegistInfo.class);
        // Re-enabled whatever the status, which ends the guard set in RegistClickListener.
        activity.registButton.setClickable(true);
        // Only a successful status returns RESULT_OK and closes the screen; otherwise the form
        // stays open for another try.
        if (StatusCode.regist(registInfo.getStatus())) {
            Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT).show();
            Intent mIntent = new Intent();
            activity.setResult(Activity.RESULT_OK, mIntent);
            activity.finish();
        }
    }

}
