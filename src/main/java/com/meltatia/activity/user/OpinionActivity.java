/*
 * Collects feedback text, shows a running character count, and submits the text. initViews sets
 * the layout, creates the HttpSender and finds the text and counter views. initData then makes
 * this activity the text watcher and installs the submit action. initActionBar assembles the
 * fields for a submission, and handleResponse closes the screen once a reply tagged "NET" carries
 * a status that StatusCode.process accepts.
 */
package com.meltatia.activity.user;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.ImageInfo;
import com.meltatia.bean.PediaInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class OpinionActivity extends BaseActivity implements TextWatcher, DataListener {
    EditText contentEditText;
    com.meltatia.net.HttpSender requestClient;
    private List<ImageInfo> images = new ArrayList<>();
    private TextView wordCountView;
    /**
     * Running character count, updated from the lengths in each change rather than read from the
     * text.
     */
    private int wordCount = 0;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_opinion);
        setTitle("意见反馈");
        requestClient = com.meltatia.net.RequestManager.getInstance().createSender(this, this);
        contentEditText = (EditText) findViewById(R.id.opinion_edittext);
        wordCountView=(TextView) findViewById(R.id.tv_wordCount);
    }

    @Override
    protected void initData() {
        contentEditText.addTextChangedListener(this);
        setRightTitle("提交", new OpinionSubmitListener(this));
    }

    /**
     * Builds the submission fields from the current text; the images list goes in under "images"
     * as a Gson JSON string.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> params1 = new HashMap<>();
        params1.put("title", "意见反馈");
        params1.put("content", contentEditText.getText().toString());
        params1.put("is_ad", "0");
        params1.put("image_path", "");
        params1.put("type", "8");
        params1.put("is_share", "1");
        params1.put("userId", Preference.getString("preference_id"));
        params1.put("is_pcformat", "0");

        Gson gs = new Gson();
        String imagesStr = gs.toJson(images);

        params1.put("images", imagesStr);
        return params1;
    }

    @Override
    public void onDataChanged(Object data, String type) {
        handleResponse((JSONObject) data, type);

    }

    @Override
    public void onErrorHappened(String errorMessage, String type) {

        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }

    public void handleResponse(JSONObject response, String type) {
        String json = response.toString();
        Gson gson = new Gson();
        // Replies with other tags are ignored, and a rejected status leaves the screen open with
        // the text intact.
        if (type.equals("NET")) {
            PediaInfo info = gson.fromJson(json, PediaInfo.class);
            if (StatusCode.process(info.getStatus())) {
                Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Adds the inserted length and subtracts the removed one; both branches compute the same
        // thing, since before is 0 in the first. For example, with 10 characters, pasting 3 shows
        // "13/1000", and then replacing 2 of them with 1 shows "12/1000".
        if(before==0){
            wordCountView.setText((wordCount + count)+ "/1000");
            wordCount = wordCount + count;
        }else {
            wordCountView.setText((wordCount - before + count)+ "/1000");
            wordCount = wordCount - before + count;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
