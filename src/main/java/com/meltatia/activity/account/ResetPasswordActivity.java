/*
 * Runs the reset-password screen for the account whose id and phone arrive as Intent extras.
 * initData gives the click listener this activity. requestReset posts id, newPwd and phone to
 * /update/user_pwd_reset_commit_aes through a lazily created HttpSender tagged RESET_PASSWORD.
 * Replies go through onDataChanged to handleResetResponse, which parses a SuccessInfo. Network
 * errors re-enable the submit button and show a toast.
 */
package com.meltatia.activity.account;

import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ResetPasswordActivity extends BaseActivity implements DataListener {
    EditText newPwdInput, confirmPwdInput;
    Button submitButton;
    /**
     * Set from the extras in initData; getStringExtra gives null when the starting Intent lacks
     * them, and that value is sent as it is.
     */
    private String userId, phone;
    private HttpSender resetRequest;

    void requestReset(final String newPassword) {
        // The sender is created on first use and reused for every later submit.
        if (resetRequest == null) {
            resetRequest = RequestManager.getInstance().createSender(this, this);
        }
        resetRequest.sendRequest("/update/user_pwd_reset_commit_aes", buildResetParams(newPassword), "RESET_PASSWORD");
    }

    /**
     * Three-entry body: id and phone from the extras plus the new password as given. Any match
     * against confirmPwdInput has to happen before this is called.
     */
    protected Map<String, String> buildResetParams(final String newPassword) {
        final Map<String, String> params = new HashMap<String, String>();
        params.put("id", userId);
        params.put("newPwd", newPassword);
        params.put("phone", phone);
        return params;
    }

    public void handleResetResponse(final JSONObject jsonObject, final String identifier) {
        final String response = jsonObject.toString();
        final Gson gson = new Gson();
        // The JSONObject is turned back into text so that Gson can map it onto SuccessInfo.
        final SuccessInfo resetInfo = gson.fromJson(response, SuccessInfo.class);
        // The screen closes only when StatusCode.resetPwd accepts the status; otherwise it stays
        // open, and StatusCode's message shows while the user can submit again.
        if (StatusCode.resetPwd(resetInfo.getStatus())) {
            Toast.makeText(this, "重置成功", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            submitButton.setClickable(true);
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_reset_password);
        setTitle(R.string.action_rest_pwd);

        newPwdInput = (EditText) findViewById(R.id.pwd_edit_register);
        confirmPwdInput = (EditText) findViewById(R.id.et2);
        submitButton = (Button) findViewById(R.id.bt_resetcommit);
    }

    @Override
    protected void initData() {
        // The extras are read only here, so requestReset must not run before initData.
        this.userId = getIntent().getStringExtra("id");
        this.phone = getIntent().getStringExtra("phone");
        submitButton.setOnClickListener(new ResetPasswordClickListener(this));
    }

    @Override
    public void onDataChanged(Object response, String identifier) {
        // The cast expects the sender to deliver a JSONObject; any other type throws
        // ClassCastException.
        handleResetResponse((JSONObject) response, identifier);
    }

    @Override
    public void onErrorHappened(String identifier, String errorMessage) {
        // Makes submit clickable again so the user can retry after a network failure.
        submitButton.setClickable(true);
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
