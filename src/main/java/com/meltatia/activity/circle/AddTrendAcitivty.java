package com.meltatia.activity.circle;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Posts a text entry, with the pictures picked in CircleActivity, to the circle. The publish reply
 * arrives in onDataChanged or onErrorHappened.
 */
public class AddTrendAcitivty extends BaseActivity implements DataListener {

    @BindView(R.id.et)
    EditText et;

    private HttpSender requestSender;

    /** Pictures picked in CircleActivity ("bundle_entity" in the "bundle" extra) and their uploaded urls. */
    ArrayList<String> picturePaths = new ArrayList<>();
    ArrayList<String> pictureUrls = new ArrayList<>();

    final void publish() {
        // Whitespace-only text counts as empty and stops before any request is sent.
        if (et.getText().toString().trim().isEmpty()) {
            et.setError("内容不能为空");
            et.setFocusable(true);
            Toast.makeText(this, "内容不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else {
            et.setError(null);
        }

        isRightLayoutClickable();
        // Acts as a pending-request guard: disabled before sending and set enabled again in both
        // callbacks.
        if (isRightLayoutClickable()) {
            setRightLayoutEnabled(false);
            uploadOrSend();
        }
    }

    /** Uploads the next picked picture, or sends the post once every picture has its url. */
    final void uploadOrSend() {
        if (pictureUrls.size() < picturePaths.size()) {
            new TrendImageUploadTask(this).execute();
        } else {
            // Created once and reused for later publishes.
            if (requestSender == null) {
                requestSender = RequestManager.getInstance().createSender(this, this);
            }
            // This tag must match the one checked in onDataChanged, or the reply is ignored.
            requestSender.sendRequest("/new/user_circle_article", buildPublishParams(),
                    "URL_NEW_USER_CIRCLE_ARTICLE");
        }


    }

    @Override
    protected void initViews() {
        setTitle("发布动态");
        setContentView(R.layout.activity_add_trend);
    }

    @Override
    protected void initData() {

    }

    /**
     * Title is always empty and type always "1". Content is trimmed, so it matches what publish
     * checked.
     */
    protected Map<String, String> buildPublishParams() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("title", "");
        params.put("type", "1");
        params.put("content", et.getText().toString().trim());
        params.put("images", new Gson().toJson(pictureUrls));
        return params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null && bundle.getStringArrayList("bundle_entity") != null) {
            picturePaths = bundle.getStringArrayList("bundle_entity");
        }
        setRightTitle("发表", new PublishClickListener(this));
    }

    @Override
    public void onDataChanged(Object data, String requestTag) {
        // Re-enabled first, so any reply, even one with another tag, unlocks the button.
        setRightLayoutEnabled(true);
        Gson gson = new Gson();
        String response = data.toString();
        if (requestTag.contentEquals("URL_NEW_USER_CIRCLE_ARTICLE")) {
            SuccessInfo info = gson.fromJson(response, SuccessInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "创建成功", Toast.LENGTH_SHORT).show();
                finish();
            } else {
                Toast.makeText(this, "创建失败", Toast.LENGTH_SHORT).show();
            }
        }

    }

    @Override
    public void onErrorHappened(String requestTag, String errorMsg) {
        setRightLayoutEnabled(true);
        Toast.makeText(AddTrendAcitivty.this, "服务器维护，创建失败", Toast.LENGTH_SHORT).show();
    }
}
