/*
 * Runs the splash screen, which shows the app version and then chooses where to go. When the
 * isfirst preference is set and both a stored token and id exist, requestLogin posts an encrypted
 * sign to /query/user_login_rsa. Otherwise a Timer fires LoginTimerTask or GuidePageTimerTask
 * after 2000 ms. The user-info and qualification requests go through lazily created HttpSenders
 * and return to handleResponse by identifier, where a successful user-info reply stores the
 * profile and opens MainActivity. Errors reported to onErrorHappened show a toast and schedule
 * WelcomeLoginTask after 1000 ms.
 */
package com.meltatia.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.meltatia.R;
import com.meltatia.activity.MainActivity;
import com.meltatia.bean.UserInfo;
import com.meltatia.bean.ValueInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.crypto.CryptoUtil;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONObject;

/**
 * 引导界面
 *
 */
public class WelcomeActivity extends Activity implements DataListener {

    /**
     * Holds the Timer of the latest delayed task; it is replaced each time one is scheduled.
     */
    Timer splashTimer;
    private HttpSender userInfoRequest,
            qualifyRequest;

    /**
     * Joins ten values with commas in argument order; here tid comes third and deviceId sixth,
     * unlike the parameter order of LoginActivity.joinParams.
     */
    private String joinParams(final String preference_id, final String deviceType, final String tid, final String appvision, final String currentTimeStr, final String deviceId, final String nonce, final String type, final String signVer, final String preference_token) {
        return preference_id + "," + deviceType + "," + tid + "," + appvision + "," +
                currentTimeStr + "," + deviceId + "," + nonce + "," + type + "," + signVer + "," + preference_token;
    }

    /**
     * Falls back to the text 版本号未知 when the package lookup fails; onCreate compares against that
     * exact text to hide the label.
     */
    private String getVersionName() {
        final PackageManager packageManager = getPackageManager();
        final PackageInfo packageInfo;
        String versionName;
        try {
            packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "版本号未知";
        }

        return versionName;
    }

    private void requestLogin() {
        Map<String, String> params = new HashMap<String, String>();
        // Fixed fields: device type 1, sign type doctor and sign version 2.
        final String deviceType = "1", appvision = "", tid = "", type = "doctor", signVer = "2";

        // Formatted as yyyy-MM-dd HH:mm:ss in the device's default time zone.
        final String currentTimeStr = (new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                .format(new Timestamp(System.currentTimeMillis()));
        final String deviceId = Utils.getDeviceId(this);
        // SecureRandom value from 0 to 99,999,999, written without padding.
        final String nonce = "" + (new SecureRandom()).nextInt(100000000);
        // The result starts with the stored id followed by 1 and ends with doctor, 2 and the
        // stored token; onCreate only calls this method after checking that the id and token are
        // non-empty.
        final String sign_ = joinParams(Preference.getString("preference_id"), deviceType, tid, appvision, currentTimeStr, deviceId, nonce, type, signVer, Preference.getString("preference_token"));

        try {
            byte[] inputData = sign_.getBytes();
            byte[] keyBytes = CryptoUtil.decodeKey("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAuTJBoOh9kEae8b+Bxbe23nKmtdXQYiCbuyCohXOi9FaAere9UMrK/iopOe4F017Vh3dcqOVpds/m1KGvcbx6Gp7nnR2Vuy0uD7ioE7o89aZg/c4nKoq9om8PH5HcpdavkKv2S+xI77ISGfe1xIzJBJbGaZrb3iLnEvrKIa3M641Fbl82wPyHoaJU2eKX4JGPffOUezpsox23UgYEvvGH4OYR+gsNcNLHeoj9YTrLsCYDfvL5Hnr65o15BQIN3U8KBHho1d9Ye8naW0A/u6uK7jDZ2TkD345j/XOTDqDIN+K//ufv0dlFeua6DKiE75KBFsyWF+uEmVfBotzZgX1VUwIDAQAB".getBytes());
            // The joined text is encrypted with the decoded key and then written as hex.
            byte[] inputBytes = CryptoUtil.encrypt(inputData, keyBytes);
            String str = Utils.byte2HexStr(inputBytes);
            // 签名发送
            params.put("sign", str);

            // The body carries only the sign field.
            final JSONObject body = new JSONObject(params);
            // 1: POST
            final WelcomeRequest loginRequest = new WelcomeRequest(this, 1, Constant.url + "/query/user_login_rsa", body, new WelcomeResponseListener(this), new WelcomeErrorListener(this));
            loginRequest.setTag(this);
            // A new request queue is created and started on every call.
            Volley.newRequestQueue(this).add(loginRequest);
        } catch (Exception e) {
            // If encryption fails, nothing is sent and no timer is scheduled, so this method leads
            // to no navigation.
            Log.i("error:", "decode exception!!");
        }
    }

    /**
     * The sender is reused; its replies reach onDataChanged tagged URL_USER_INFO.
     */
    final void requestUserInfo() {
        if (userInfoRequest == null) {
            userInfoRequest = RequestManager.getInstance().createSender(this, this);
        }
        userInfoRequest.sendRequest("/query/user_info", buildUserIdParams(), "URL_USER_INFO");
    }

    final void requestQualifyInfo() {
        if (qualifyRequest == null) {
            qualifyRequest = RequestManager.getInstance().createSender(this, this);
        }
        qualifyRequest.sendRequest("/query/doctor_qualify_info", buildUserParams(), "URL_DOCTOR_QUALIFY_INFO");
    }

    /**
     * Returns the same one-entry userId map as buildUserIdParams, read from preference_id.
     */
    private Map<String, String> buildUserParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        return params;
    }

    protected Map<String, String> buildUserIdParams() {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        return params;
    }

    public void handleResponse(final JSONObject jsonResponse, final String identifier) {
        final String response = jsonResponse.toString();
        final Gson gson = new Gson();
        if (identifier.contentEquals("URL_USER_INFO")) {
            final UserInfo user_info = gson.fromJson(response, UserInfo.class);
            // Any status other than SUCCESS leaves the splash screen up with no navigation from
            // here.
            if (user_info.getStatus().contentEquals("SUCCESS")) {
                final UserInfo.UserEntity userEntity = user_info.getUser();
                if (userEntity.getTechnical_title() != null && !userEntity.getTechnical_title().isEmpty()) {
                    // parseInt normalizes the title, e.g. "05" becomes "5"; text that is not a
                    // number throws NumberFormatException, and a missing title is stored as "0".
                    Preference.putString("preference_technical_title", "" + Integer.parseInt(userEntity.getTechnical_title()));
                } else {
                    Preference.putString("preference_technical_title", "0");
                }
                Preference.putString("preference_name", userEntity.getName());
                Preference.putString("preference_email", userEntity.getEmail());
                Preference.putString("preference_sex", userEntity.getSex());
                Preference.putString("preference_birthday", userEntity.getBirthday());
                Preference.putString("preference_photo", userEntity.getPhoto());
                Preference.putString("preference_phone", userEntity.getPhone());
                Preference.putString("preference_banners", userEntity.getBanners());
                Preference.putString("preference_department_name", userEntity.getDepartment_name());
                Preference.putString("preference_department_id", userEntity.getDepartment_id());
                Preference.putString("preference_hospital", userEntity.getHospital());
                Preference.putString("preference_expertise", userEntity.getExpertise());
                Preference.putString("preference_hospital_grade", userEntity.getHospital_grade());
                Preference.putString("preference_detail_info", userEntity.getDetail_info());
                Preference.putString("preference_medical_group_id", userEntity.getMedical_group_id());
                Preference.putString("preference_medical_group_name", userEntity.getMedical_group_name());

                if (userEntity.getMedical_group_role() != null && !userEntity.getMedical_group_role().isEmpty()) {
                    Preference.putString("preference_medical_group_role", "" + userEntity.getMedical_group_role());
                } else {
                    // A missing or empty group role is stored as "3".
                    Preference.putString("preference_medical_group_role", "3");
                }
                Preference.putString("preference_hospital_id", userEntity.getHospital_id());
                // MainActivity opens only after every field is stored; the return stops the method
                // there.
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                WelcomeActivity.this.finish();
                return;
            }
        } else if (identifier.contentEquals("URL_DOCTOR_QUALIFY_INFO")) {
            final ValueInfo valueInfo = gson.fromJson(response, ValueInfo.class);
            if (valueInfo.getStatus().contentEquals("SUCCESS")) {
                // True when the value contains the character 1 anywhere, e.g. "10" gives true and
                // "0" gives false.
                AuthorityHelper.getInstatnce().setIsQualifyed(valueInfo.getValue().contains("1"));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);

        TextView versionTextView = (TextView) findViewById(R.id.txt_version);

        // The version label is hidden when the lookup fell back; otherwise it shows v followed by
        // the version name, e.g. v2.3.
        if (getVersionName().contentEquals("版本号未知")) {
            versionTextView.setVisibility(View.GONE);
        } else {
            versionTextView.setText("v" + getVersionName());
        }
        // isfirst defaults to false, so when it was never stored the guide-page task runs.
        boolean isfirst = Preference.getBoolean("isfirst", false);
        if (isfirst) {
            // A login request is made only when both the stored token and the stored id are
            // non-empty.
            if (!Preference.getString("preference_token").equals("") && !Preference.getString("preference_id").equals("")) {
                requestLogin();
            } else {
                splashTimer = new Timer();
                splashTimer.schedule(new LoginTimerTask(this), 2000L);
            }
        } else {
            splashTimer = new Timer();
            splashTimer.schedule(new GuidePageTimerTask(this), 2000L);
        }
    }

    @Override
    public void onDataChanged(Object response, String identifier) {
        // The cast expects the sender to deliver a JSONObject; any other type throws
        // ClassCastException.
        handleResponse((JSONObject) response, identifier);
    }

    @Override
    public void onErrorHappened(String identifier, String errorMessage) {
        Toast.makeText(WelcomeActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
        // A new Timer replaces the reference, and WelcomeLoginTask runs 1000 ms later on that
        // Timer's thread.
        splashTimer = new Timer();
        splashTimer.schedule(new WelcomeLoginTask(this), 1000L);
    }
}
