/*
 * Runs the phone-and-password login screen. onCreate binds the views and click handler with
 * ButterKnife, prefills the first stored phone number and attaches history suggestions and text
 * watchers. A valid phone number with a non-empty password starts a LoginTask. The user-info and
 * qualification requests go out through lazily created HttpSenders and return to onDataChanged,
 * keyed by the identifier strings URL_USER_INFO and URL_DOCTOR_QUALIFY_INFO. A successful
 * user-info reply copies the profile into Preference and opens MainActivity. The back key uses a
 * two-press exit, with a LoginResetTask scheduled 3000 ms after the first press.
 */
package com.meltatia.activity.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.MainActivity;
import com.meltatia.application.MyApplication;
import com.meltatia.bean.UserInfo;
import com.meltatia.bean.ValueInfo;
import com.meltatia.common.AuthorityHelper;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.net.VolleyQueueController;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 登录界面
 *
 */
public class LoginActivity extends BaseActivity implements DataListener {
    @BindView(R.id.user_edit)
    AutoCompleteTextView etUsername;
    @BindView(R.id.pwd_edit_register)
    EditText etPwd;
    @BindView(R.id.login_bt_login)
    Button btnLogin;
    @BindView(R.id.clear_pwd)
    ImageView clearPass;
    @BindView(R.id.clear_user)
    ImageView clearUser;
    @BindView(R.id.tv_findpwd)
    TextView tvFindPwd;
    @BindView(R.id.tv_regist)
    TextView tvRegist;

    /**
     * Suggestion adapter over the stored phone history; it is created only when that history is
     * non-null and non-empty.
     */
    private ArrayAdapter<String> historyAdapter;
    /**
     * Task scheduled by the first back press, kept so that a second press can cancel it before it
     * runs.
     */
    private TimerTask exitTask = null;
    boolean exitPending = false; // 是否推送延时退出任务，false表示没有推迟退出
    /**
     * Created on the first back press and reused after that; a cancelled Timer cannot schedule
     * again, and it is only cancelled on the exit path.
     */
    private Timer exitTimer = null;

    /**
     * Each sender is created on first use and then reused, with this activity as both the context
     * and the listener.
     */
    private HttpSender qualifyRequest;
    private HttpSender userInfoRequest;

    /**
     * Joins the ten values with commas in argument order, without escaping any value.
     */
    final String joinParams(String preference_id, String deviceType, String deviceId, String appvision, String currentTimeStr, String tid, String nonce, String type, String signVer, String preference_token) {
        return preference_id + "," + deviceType + "," + deviceId + "," + appvision + "," +
                currentTimeStr + "," + tid + "," + nonce + "," + type + "," + signVer + "," + preference_token;
    }

    /**
     * Builds a one-entry map whose userId comes from the stored preference_id; both queries send
     * this same body.
     */
    private Map<String, String> buildUserIdParams() {
        final Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        return params;
    }

    /**
     * The reply arrives in onDataChanged or onErrorHappened tagged URL_USER_INFO, which is also
     * the only tag onDestroy cancels.
     */
    final void requestUserInfo() {
        if (userInfoRequest == null) {
            userInfoRequest = RequestManager.getInstance().createSender(this, this);
        }
        userInfoRequest.sendRequest("/query/user_info", buildUserIdParams(), "URL_USER_INFO");
    }

    /**
     * Same pattern as requestUserInfo but with its own sender; its reply only updates
     * AuthorityHelper's qualified flag and never changes screens.
     */
    final void requestQualifyInfo() {
        if (qualifyRequest == null)  {
            qualifyRequest = RequestManager.getInstance().createSender(this, this);
        }
        qualifyRequest.sendRequest("/query/doctor_qualify_info", buildUserIdParams(), "URL_DOCTOR_QUALIFY_INFO");
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onBackPressed() {
        // Second press while the first is still pending: clear preference_is_up and stop the
        // pending task so it cannot fire after exit. Then pop every activity except
        // WelcomeActivity through the screen manager, and finish this one.
        if (exitPending == true) {
            Preference.putBoolean("preference_is_up", false);
            if (exitTimer != null) {
                exitTimer.cancel();
            }
            if (exitTask != null) {
                exitTask.cancel();
            }
            ((MyApplication) getApplication()).getScreenManager()
                    .popAllActivityExceptOne(WelcomeActivity.class);
            finish();

        } else {
            // First press: mark the exit as pending and schedule LoginResetTask 3000 ms later; it
            // runs on the Timer's background thread, not the UI thread.
            exitPending = true;
            Toast.makeText(LoginActivity.this, "再按一次返回键退出", Toast.LENGTH_SHORT)
                    .show();
            // A new task is made on each first press because a TimerTask can be scheduled only
            // once.
            exitTask = new LoginResetTask(this);
            if (exitTimer == null) {
                exitTimer = new Timer();
            }
            exitTimer.schedule(exitTask, 3000);
        }
    }

    @OnClick({R.id.clear_user, R.id.clear_pwd, R.id.login_bt_login, R.id.tv_findpwd, R.id.tv_regist})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            // This branch clears both the phone and the password and hides both clear icons.
            case R.id.iv_login_phone_clear:
                etUsername.setText("");
                clearUser.setVisibility(View.GONE);
                etPwd.setText("");
                clearPass.setVisibility(View.GONE);
                break;
            // This branch clears only the password field and hides its icon.
            case R.id.iv_login_password_clear:
                etPwd.setText("");
                clearPass.setVisibility(View.GONE);
                break;
            case R.id.btn_login:
                // The phone is trimmed before Utils.isMobileNO checks it, but the password is only
                // tested for emptiness, untrimmed, so a password made of spaces passes this check.
                if (Utils.isMobileNO(etUsername.getText().toString().trim())) {
                    if (etPwd.getText().toString().isEmpty()) {
                        etPwd.setError("请输入密码");
                        Toast.makeText(LoginActivity.this, "请输入密码",
                                Toast.LENGTH_SHORT).show();
                    } else {
                        // Clears any earlier error mark, then runs a LoginTask with this activity
                        // as both context and listener, passing true and R.string.logining to it.
                        etPwd.setError(null);
                        final LoginTask task = new LoginTask(this, this, true, R.string.logining);
                        task.execute();
                    }

                } else {
                    Toast.makeText(LoginActivity.this, "请输入正确的手机号码",
                            Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_find_pwd:
                intent = new Intent();
                intent.setClass(LoginActivity.this, FindPasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_regist:
                intent = new Intent();
                intent.setClass(LoginActivity.this, RegistActivity.class);
                // Opened for a result with request code 1.
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind looks up the @BindView ids in the current content view, so the layout set in
        // initViews must already be in place when this line runs.
        ButterKnife.bind(this);

        setDismissOnDestroy(false);
        if (!Constant.SIGN_VALID) {
            // Forces the shared sign-valid flag to true each time the login screen is created.
            Constant.SIGN_VALID = true;
        }
        
        // historicalRecords曾登陆过的用户手机号码记录
        List<String> historicalRecords = Utils.getHostoryUser();

        // 自动下拉框信息
        if (historicalRecords != null && historicalRecords.size() != 0) {
            // Prefills entry 0 of the history list; the adapter then offers every stored number as
            // a drop-down suggestion.
            etUsername.setText("" + historicalRecords.get(0));
            historyAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, historicalRecords);
            etUsername.setAdapter(historyAdapter);
        }

        // Both watchers get this activity, so they can reach the fields and clear icons.
        etUsername.addTextChangedListener(new UsernameWatcher(this));
        etPwd.addTextChangedListener(new PasswordWatcher(this));

        // The phone clear icon is made visible only when prefilling left non-blank text; otherwise
        // it keeps the visibility the layout gives it.
        if (!etUsername.getText().toString().trim().contentEquals("")) {
            clearUser.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onDataChanged(Object response, String url) {
        final String result = response.toString();
        final Gson gson = new Gson();
        // Dispatch is by the identifier string passed to sendRequest, not by the endpoint path.
        if (url.contentEquals("URL_USER_INFO")) {
            final UserInfo user_info = gson.fromJson(result, UserInfo.class);
            // Any status other than SUCCESS is ignored, so the login screen stays open with no
            // message.
            if (user_info.getStatus().contentEquals("SUCCESS")) {
                final UserInfo.UserEntity userEntity = user_info.getUser();

                if (userEntity.getTechnical_title() != null && !userEntity.getTechnical_title().isEmpty()) {
                    // Integer.parseInt followed by string concatenation normalizes the title, e.g.
                    // "05" is stored as "5". A title that is not a number throws
                    // NumberFormatException here.
                    Preference.putString("preference_technical_title", "" + Integer.parseInt(userEntity.getTechnical_title()));
                } else {
                    // A missing or empty title is stored as "0".
                    Preference.putString("preference_technical_title", "0");
                }

                // The remaining profile fields are copied as they are, one preference key each.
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

                // MainActivity opens only after every profile field is stored, and finish keeps
                // the back key from returning to login.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        } else if (url.contentEquals("URL_DOCTOR_QUALIFY_INFO")) {
            final ValueInfo valueInfo = gson.fromJson(result, ValueInfo.class);
            if (valueInfo.getStatus().contentEquals("SUCCESS")) {
                // The flag is true when the value contains the character 1 anywhere, e.g. "1" and
                // "10" give true and "0" gives false.
                AuthorityHelper.getInstatnce().setIsQualifyed(valueInfo.getValue().contains("1"));
            }
        }
    }

    @Override
    public void onErrorHappened(String url, String errorMsg) {
        // Both request identifiers get the same toast; the form is left as it is.
        Toast.makeText(LoginActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only requests tagged URL_USER_INFO are cancelled; the null check skips this when the
        // controller has no queue.
        if (VolleyQueueController.getRequestQueue() != null) {
            VolleyQueueController.getRequestQueue().cancelAll("URL_USER_INFO");
        }
    }
}
