package com.meltatia.activity.account;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.meltatia.common.Utils;

// 注册
class RegistClickListener implements View.OnClickListener {
    private final RegistActivity activity;

    RegistClickListener(RegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!Utils.isMobileNO(activity.phoneInput.getText().toString().trim())) {
            activity.phoneInput.setError("请输入正确的手机号");
            Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
        } else {
            activity.phoneInput.setError(null);
            if (activity.passwordInput.getText().toString().isEmpty()) {
                activity.passwordInput.setError("请输入密码");
                Toast.makeText(activity, "请输入密码", Toast.LENGTH_SHORT).show();
            } else {
                activity.passwordInput.setError(null);
                if (activity.codeInput.getText().toString().isEmpty()) {
                    activity.codeInput.setError("请输入验证码");
                    Toast.makeText(activity, "请输入验证码", Toast.LENGTH_SHORT).show();
                } else {
                    activity.codeInput.setError(null);
                    // The button's clickable flag guards against a second submit. It is cleared
                    // before submitting and restored here only if submitRegist throws; otherwise
                    // RegistResponseListener restores it.
                    if (activity.registButton.isClickable()) {
                        try {
                            activity.registButton.setClickable(false);
                            activity.submitRegist();
                        } catch (Exception e) {
                            activity.registButton.setClickable(true);
                            Log.e("yunduo--->", "json exception:" + e);
                        }
                    }
                }
            }
        }

    }


}
