/*
 * Lets the user change the password. commitPass validates the three fields, stores oldPwd and
 * newPwd, and sends them with userId to /update/change_pwd under the tag change. initActionBar
 * builds that parameter map from the stored fields. Replies reach handleResponse through
 * onDataChanged. On SUCCESS it clears the stored login and returns to LoginActivity; otherwise it
 * empties the fields and shows a wrong-password message.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.account.LoginActivity;
import com.meltatia.application.MyApplication;
import com.meltatia.bean.ChangePassInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 重置密码的
 */
public class ChangePassActivity extends BaseActivity implements DataListener {
    private EditText oldPwdInput;
    private EditText newPwdInput;
    private EditText confirmPwdInput;

    private String oldPwd;
    private String newPwd;
    private HttpSender requester;
    private TextView errorText;

    @Override
    protected void initViews() {
        setContentView(R.layout.change_pass_fragment);
        setTitle("修改密码");
        oldPwdInput = (EditText) findViewById(R.id.et_old_pass);
        newPwdInput = (EditText) findViewById(R.id.et_new_pass);
        confirmPwdInput = (EditText) findViewById(R.id.et_confirm_pass);
        errorText = (TextView) findViewById(R.id.tv_error_text);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onDataChanged(Object object, String url) {
        handleResponse((JSONObject) object, url);
    }


    @Override
    public void onErrorHappened(String errorCode, String msg) {
        // Any transport error shows one generic network toast and leaves the typed fields as they
        // are.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    public void handleResponse(JSONObject response, String url) {
        String responseJson = response.toString();
        Gson mGson = new Gson();
        if (url.equals("change")) {
            ChangePassInfo responseInfo = mGson.fromJson(responseJson, ChangePassInfo.class);
            if (responseInfo.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "修改成功, 请重新登录", Toast.LENGTH_SHORT).show();
                // Token, username and id are set to null, so the stored login is gone.
                // preference_id is the value initActionBar here and BoActivity.buildParams send as
                // userId.
                Preference.putString("preference_token", null);
                Preference.putString("preference_username", null);
                Preference.putString("preference_id", null);
                // LoginActivity opens, this screen finishes, and the screen manager then pops
                // every other activity except LoginActivity.
                Intent intent = new Intent(this, LoginActivity.class);
                this.startActivity(intent);
                this.finish();
                ((MyApplication) this.getApplication()).getScreenManager().popAllActivityExceptOne(LoginActivity.class);
            } else {
                Toast.makeText(this, "重置密码失败", Toast.LENGTH_SHORT).show();
                // Every non-SUCCESS status is treated as a wrong password: all three fields are
                // cleared and errorText says so.
                oldPwdInput.setText("");
                newPwdInput.setText("");
                confirmPwdInput.setText("");
                oldPwdInput.setFocusable(true);
                errorText.setText("密码错误");
            }
        }
    }

    /**
     * 点击确定修改密码
     */
    public void commitPass(View view) {
        // The checks stop at the first problem: old, new and confirmation are each tested for
        // emptiness, then new and confirmation must match. Each failure sets both the field error
        // and errorText.
        if (TextUtils.isEmpty(oldPwdInput.getText())) {
            oldPwdInput.setError("旧密码不能为空!");
            errorText.setText("旧密码不能为空!");
            oldPwdInput.setFocusable(true);
        } else {
            oldPwdInput.setError(null);
            if (TextUtils.isEmpty(newPwdInput.getText())) {
                newPwdInput.setError("新密码不能为空!");
                errorText.setText("新密码不能为空!");
                newPwdInput.setFocusable(true);
            } else {
                newPwdInput.setError(null);
                if (TextUtils.isEmpty(confirmPwdInput.getText())) {
                    confirmPwdInput.setError("再次输入密码不能为空!");
                    errorText.setText("再次输入密码不能为空!");
                    confirmPwdInput.setFocusable(true);
                } else {
                    confirmPwdInput.setError(null);
                    // The match is an exact, untrimmed comparison, so abc1 against abc1 with a
                    // trailing space fails.
                    if (!newPwdInput.getText().toString().
                            contentEquals(confirmPwdInput.getText().toString())) {
                        confirmPwdInput.setError("再次输入密码和新密码不一致，请重新输入");
                        errorText.setText("再次输入密码和新密码不一致，请重新输入");
                        confirmPwdInput.setFocusable(true);
                    } else {
                        confirmPwdInput.setError(null);
                        errorText.setText("");
                        oldPwd = oldPwdInput.getText().toString();
                        // newPwd is read from the confirmation field, which equals the new field
                        // by this point.
                        newPwd = confirmPwdInput.getText().toString();
                        if (requester == null) {
                            requester = RequestManager.getInstance().createSender(this, this);
                        }
                        // initActionBar reads oldPwd and newPwd, so the two assignments above must
                        // come first.
                        requester.sendRequest("/update/change_pwd", initActionBar(), "change");
                    }
                }
            }
        }
    }

    /**
     * Builds the request body: userId from preference_id plus new_pwd and old_pwd from the fields
     * commitPass set; before any commit those two are null.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("new_pwd", newPwd);
        params.put("old_pwd", oldPwd);
        return params;
    }
}
