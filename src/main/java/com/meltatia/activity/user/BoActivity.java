/*
 * Changes the user's phone number. commitBound checks the new number with Utils.isMobileNO and
 * requires a non-empty code. resetPhone then posts userId, smCode and new_phone to
 * /update/reset_phone through a lazily created HttpSender, under the tag URL_RESET_PHONE. Replies
 * come back through onDataChanged into handleResponse, which on success sends the user to
 * LoginActivity and pops the other screens. initActionBar separately posts a Volley request to
 * /query/user_sm_code.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.account.LoginActivity;
import com.meltatia.application.MyApplication;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class BoActivity extends BaseActivity implements DataListener {
    EditText phoneInput;
    private EditText codeInput;
    Button commitButton;
    private HttpSender requester;
    String newPhone;
    private String smCode;

    /**
     * 重置手机号
     */
    private void resetPhone(String smCode,String phone) {
        // The sender is created on the first commit and reused for every later one.
        if (requester == null) {
            requester = RequestManager.getInstance().createSender(this, this);
        }
        // The last argument is the tag that comes back as url in onDataChanged, where
        // handleResponse matches it.
        requester.sendRequest("/update/reset_phone", buildParams(smCode,phone), "URL_RESET_PHONE");
    }

    final void initActionBar() {
        // Each call builds a new Volley request queue; the request's parameters and its reply
        // handling sit in PhoneParamRequest and the two listener classes.
        StringRequest request = new PhoneParamRequest(this, Request.Method.POST, Constant.url + "/query/user_sm_code",
                new SendCodeResponseListener(this), new SendCodeErrorListener(this));
        // Tagging the request with this activity lets Volley's cancelAll(tag) find it.
        request.setTag(this);
        Volley.newRequestQueue(this).add(request);
    }

    protected Map<String, String> buildParams(String smCode,String phone) {
        Map<String, String> params = new HashMap<>();
        // userId is the stored preference_id; ChangePassActivity clears this value when the
        // password changes.
        params.put("userId", Preference.getString("preference_id"));
        params.put("smCode", smCode);
        params.put("new_phone", phone);

        return params;
    }
    @Override
    protected void initViews() {
        setContentView(R.layout.bound_sec);
        setTitle("更换手机号");
        phoneInput = (EditText) findViewById(R.id.login_user_input);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        codeInput = (EditText) findViewById(R.id.input_code);
        commitButton = (Button) findViewById(R.id.commit_pwd);
    }

    @Override
    protected void initData() {
        commitButton.setOnClickListener(new SendCodeClickListener(this));
    }

    @Override
    public void onDataChanged(Object object, String url) {
        handleResponse((JSONObject) object, url);
    }

    @Override
    public void onErrorHappened(String errorCode, String msg) {
        // Every failure, whatever errorCode, shows the same network toast.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    int retryCount = 0;
    Handler handler = new Handler(new CountdownHandler(this));
    Timer timer;
    TimerTask timerTask;

    /**
     * 点击提交
     */
    public void commitBound(View view) {
        // Checks run in order and stop at the first failure. A bad number flags phoneInput, an
        // empty code flags codeInput, and a request is sent only when both pass.
        if (!Utils.isMobileNO(phoneInput.getText().toString().trim())) {
            phoneInput.setError("请输入正确的手机号码");
            phoneInput.setFocusable(true);

        } else {
            phoneInput.setError(null);
            if (TextUtils.isEmpty(codeInput.getText().toString())) {
                codeInput.setError("请输入验证码");
                codeInput.setFocusable(true);
            } else {
                codeInput.setError(null);
                if (newPhone == null) {
                    newPhone = phoneInput.getText().toString().trim();
                }
                smCode=codeInput.getText().toString();
                resetPhone(smCode,newPhone);
            }
        }
    }
    public void handleResponse(JSONObject response, String url) {
        Gson gson = new Gson();
        String responseJson = response.toString();
        // Only replies tagged URL_RESET_PHONE are handled; any other tag is ignored.
        if (url.contentEquals("URL_RESET_PHONE")) {
            SuccessInfo verifyInfo = gson.fromJson(responseJson, SuccessInfo.class);
            // On SUCCESS, LoginActivity is started, this screen finishes and the screen manager
            // pops every activity except LoginActivity. SM_CODE_VERIFY_FAIL means a wrong code,
            // and any other status is reported as a failed reset.
            if (verifyInfo.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "重置成功，请重新登录", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setClass(this, LoginActivity.class);
                this.startActivity(intent);
                this.finish();
                MyApplication application = ((MyApplication) getApplication());
                application.getScreenManager().popAllActivityExceptOne(LoginActivity.class);
            } else if (verifyInfo.getStatus().contentEquals("SM_CODE_VERIFY_FAIL")) {
                Toast.makeText(this, "验证码输入错误", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "重置失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
