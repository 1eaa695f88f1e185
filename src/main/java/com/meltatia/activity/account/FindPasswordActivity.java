/*
 * Password recovery screen that sends the phone number and SMS code held in its fields either to a
 * code-sending endpoint or to a code-checking one. Each request goes through a lazily created
 * sender. Every reply returns through onDataChanged carrying the tag given to sendRequest, and
 * only a URL_CODE_VALID reply is acted on. initData attaches listeners to the views that initViews
 * looks up, so initViews must run first. A failure of either request shows the same network toast.
 */
package com.meltatia.activity.account;

import android.content.Intent;
import android.os.Handler;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.VerifyCodeInfo;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 找回密码
 */
public class FindPasswordActivity extends BaseActivity implements DataListener {


    /**
     * Read as it stands by both parameter builders and forwarded to the reset screen, so it must
     * hold the number before either request is sent.
     */
    String phone;

    /**
     * Only buildValidateParams sends this code.
     */
    String smCode;

    private boolean codeValid;


    EditText etPhone;

    EditText etCode;

    Button sendCodeButton;

    private TextView resendView;


    private HttpSender sendCodeRequest;

    Handler handler = new Handler(new FindPasswordHandler(this));

    private HttpSender validateRequest;


    private String pendingText = "";

    int countdown = 0;

    Timer timer;

    TimerTask timerTask;


    final void validateCode() {

        // The sender is created once and reused. This activity is both its context and its
        // listener, so replies arrive in onDataChanged and onErrorHappened.
        if (validateRequest == null) {
            validateRequest = RequestManager.getInstance().createSender(this,
                    this);
        }
        // The third argument is the tag that comes back as url, and handleResponse matches it
        // against "URL_CODE_VALID".
        validateRequest.sendRequest("/query/user_pwd_reset_valid",
                buildValidateParams(), "URL_CODE_VALID");
    }


    final void sendSmCode() {
        if (sendCodeRequest == null) {
            sendCodeRequest = RequestManager.getInstance().createSender(this,
                    this);
        }
        // handleResponse has no branch for "URL_GET_CODE", so a successful send changes nothing on
        // this screen.
        sendCodeRequest.sendRequest("/query/user_sm_code",
                buildSendCodeParams(), "URL_GET_CODE");
    }

    /**
     * url is the tag given to sendRequest(), not a real URL. Only a valid status opens the reset
     * page with the server id and phone. The page then finishes so Back does not return here. Any
     * other status does nothing.
     */
    public void handleResponse(JSONObject response, String url) {
        String responseText = response.toString();
        Gson gson = new Gson();
        if (url.equals("URL_CODE_VALID")) {
            // The reply text is mapped into VerifyCodeInfo, whose status decides the branch and
            // whose id is forwarded.
            VerifyCodeInfo summary = gson.fromJson(responseText, VerifyCodeInfo.class);
            // 请求成功
            if (StatusCode.isCodeValid(summary.getStatus())) {
                codeValid = true;
                Intent intent = new Intent();
                intent.setClass(this, ResetPasswordActivity.class);
                intent.putExtra("id", summary.getId());
                intent.putExtra("phone", phone);
                startActivity(intent);
                finish();
            }
        }
    }


    @Override
    protected void initViews() {
        // The layout must be set before findViewById, or every lookup below would return null.
        setContentView(R.layout.acitivty_find_pass_word);
        setTitle("找回密码");
        etPhone = (EditText) findViewById(R.id.et_phone);
        etCode = (EditText) findViewById(R.id.et_code);
        sendCodeButton = (Button) findViewById(R.id.btn_send_code);
        resendView = (TextView) findViewById(R.id.tv_next);
    }


    @Override
    protected void initData() {
        resendView.setOnClickListener(new FindPasswordNextClickListener(this));
        sendCodeButton.setOnClickListener(new SendCodeClickListener(this));

    }

    /**
     * 构造校验参数
     *
     */
    protected Map<String, String> buildValidateParams() {
        // A new map is built on each call, so it carries the field values at send time; a null
        // phone is stored as a null value.
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        params.put("smCode", smCode);
        return params;
    }

    /**
     * 构造发送短信验证码请求参数
     *
     */
    protected Map<String, String> buildSendCodeParams() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("phone", phone);
        return params;
    }

    @Override
    public void onDataChanged(Object object, String url) {
        // This assumes the sender delivers a JSONObject; any other type makes the cast throw.
        JSONObject result = (JSONObject) object;
        handleResponse(result, url);
    }

    @Override
    public void onErrorHappened(String errorTip, String url) {
        // errorTip and url are ignored, so both requests show the same message.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

}
