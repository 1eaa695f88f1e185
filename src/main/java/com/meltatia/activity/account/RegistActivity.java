/*
 * Runs the doctor registration screen. initViews looks up the phone, code and password fields and
 * the two buttons, and initData attaches click listeners that hold this activity. requestSmCode
 * posts to /query/user_sm_code. submitRegist encrypts a comma-joined string of phone, password,
 * code, sign type and nonce with CryptoUtil and posts its hex form as the single field sign.
 * Replies go to separate listener objects, and a Handler with a CountdownHandler callback is
 * created together with the activity.
 */
package com.meltatia.activity.account;

import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.common.Constant;
import com.meltatia.common.Utils;
import com.meltatia.crypto.CryptoUtil;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * 注册账号信息界面
 *
 */
public class RegistActivity extends BaseActivity {

    EditText phoneInput;
    EditText codeInput;
    EditText passwordInput;
    Button getCodeButton, registButton;
    private TextView agreementText;
    private CheckBox agreeCheck;
    Timer countdownTimer;
    TimerTask countdownTask;
    int countdown = 0;
    Handler uiHandler;

    {
        // Instance initializer, run at construction, so the Handler binds to the looper of the
        // thread that creates the activity.
        uiHandler = new Handler(new CountdownHandler(this));
    }

    final void requestSmCode() {

        // 1: POST
        final PhoneRequest smsRequest = new PhoneRequest(this, 1, Constant.url + "/query/user_sm_code", new VerifyCodeResponseListener(this), new RegistErrorListener2(this));
        // Tagging with the activity lets its requests be cancelled by that tag.
        smsRequest.setTag(this);
        // Volley.newRequestQueue creates and starts a new queue on every call rather than sharing
        // one.
        Volley.newRequestQueue(this).add(smsRequest);
    }

    final void submitRegist() {

        // The nonce is a SecureRandom value from 0 to 99,999,999 written without padding, e.g.
        // 4207 becomes "4207".
        final String phone = phoneInput.getText().toString(),
                password = passwordInput.getText().toString(),
                verifyCode = codeInput.getText().toString(),
                nonce = "" + (new SecureRandom()).nextInt(100000000),
                sign_type = "doctor";
        JSONObject params = null;
        Map<String, String> maps = new HashMap<String, String>();
        // Fields are joined in the order phone, password, code, sign type, nonce, e.g.
        // phone,pw,1234,doctor,4207.
        String sign_ = phone + "," + password + "," + verifyCode + "," + sign_type + "," + nonce;
        try {
            // getBytes uses the platform default charset, which is UTF-8 on Android.
            byte[] inputData = sign_.getBytes();
            byte[] keyBytes = CryptoUtil.decodeKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuTJBoOh9kEae8b+Bxbe23nKmtdXQYiCbuyCohXOi9FaAere9UMrK/iopOe4F017Vh3dcqOVpds/m1KGvcbx6Gp7nnR2Vuy0uD7ioE7o89aZg/c4nKoq9om8PH5HcpdavkKv2S+xI77ISGfe1xIzJBJbGaZrb3iLnEvrKIa3M641Fbl82wPyHoaJU2eKX4JGPffOUezpsox23UgYEvvGH4OYR+gsNcNLHeoj9YTrLsCYDfvL5Hnr65o15BQIN3U8KBHho1d9Ye8naW0A/u6uK7jDZ2TkD345j/XOTDqDIN+K//ufv0dlFeua6DKiE75KBFsyWF+uEmVfBotzZgX1VUwIDAQAB".getBytes());
            // The joined text is encrypted with the decoded key, then written as hex to form the
            // sign.
            byte[] inputBytes = CryptoUtil.encrypt(inputData, keyBytes);
            String str = Utils.byte2HexStr(inputBytes);
            // 签名发送
            maps.put("sign", str);
            Log.i("sign--->", "hex sign:" + str);

        } catch (Exception e) {
            // If decoding or encryption throws, only this log line records it and maps stays
            // empty, so the request below still goes out with an empty JSON body.
            Log.i("error:", "decode exception!!");
        }

        // The body carries only sign; phone, password and code travel inside it, not as separate
        // fields.
        params = new JSONObject(maps);

        // 1: POST
        final RegistRequest registRequest = new RegistRequest(this, 1, Constant.url + "/update/user_regist_rsa", params, new RegistResponseListener(this), new RegistErrorListener(this));
        registRequest.setTag(this);
        Volley.newRequestQueue(this).add(registRequest);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_register);
        setTitle(R.string.action_reg);

        phoneInput = (EditText) findViewById(R.id.number_register);
        phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        codeInput = (EditText) findViewById(R.id.et_verify); // 验证号码输入框
        passwordInput = (EditText) findViewById(R.id.pwd_edit_register);
        getCodeButton = (Button) findViewById(R.id.bt_getverifyno); // 获取验证号码按钮
        registButton = (Button) findViewById(R.id.bt_register);
        agreementText = (TextView) findViewById(R.id.tv_agreement);
        agreeCheck = (CheckBox) findViewById(R.id.login_ck_agreement);
    }

    @Override
    protected void initData() {
        // Relies on initViews having found both buttons first.
        registButton.setOnClickListener(new RegistClickListener(this));
        getCodeButton.setOnClickListener(new SendCodeClickListener2(this));
    }
}
