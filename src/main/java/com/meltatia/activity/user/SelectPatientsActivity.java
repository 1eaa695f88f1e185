/*
 * Lets the user pick patients from two tabs and share a homepage or an article with them. onCreate
 * reads the "type" extra and builds two SelectFragment instances for list types "1" and "3". It
 * gives them to a segment tab layout and sets a confirm title action that
 * SelectPatientsSubmitListener handles. shareHomepage and shareArticle each create their own
 * HttpSender on first use and send one request. A SUCCESS reply to either request shows a toast
 * and closes the screen, and any error shows a network-failure toast.
 */
package com.meltatia.activity.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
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
import com.flyco.tablayout.SegmentTabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SelectPatientsActivity extends BaseActivity implements DataListener {

    @BindView(R.id.seg)
    SegmentTabLayout seg;
    @BindView(R.id.fl)
    FrameLayout fl;

    private String[] tabTitles = {"我的患者","医疗组患者"};
    private ArrayList<Fragment> fragments;
    /**
     * Tab 0 loads list type "1" and tab 1 loads list type "3". The same instances sit in fragments
     * in that order.
     */
    SelectFragment myPatientsFragment, teamPatientsFragment;
    /**
     * Copied from the intent extra in onCreate. It stays null when the extra is missing.
     */
    String type;
    /**
     * Each request kind has its own sender, created on first use and reused afterwards.
     */
    private HttpSender articlePresenter;
    private HttpSender homepagePresenter;

    void shareHomepage(String pId) {
        if (homepagePresenter == null) {
            homepagePresenter = RequestManager.getInstance().createSender(this, this);
        }
        // The reply returns to onDataChanged under the key URL_UPDATE.
        homepagePresenter.sendRequest("/update/share_homepage_to_patient", buildHomepageParams(pId), "URL_UPDATE");
    }

    void shareArticle(String pId, String usr_id) {
        if (articlePresenter == null) {
            articlePresenter = RequestManager.getInstance().createSender(this, this);
        }
        // The reply returns to onDataChanged under the key URL_NEW_SHARE_ARTICLE_TO_PATIENT.
        articlePresenter.sendRequest("/new/share_article_to_patient", buildArticleParams(pId, usr_id), "URL_NEW_SHARE_ARTICLE_TO_PATIENT");
    }

    protected Map<String, String> buildHomepageParams(String pId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("pId", pId);
        return map;
    }

    /**
     * usr_id is sent as the "type" field. articleId is read from the launching intent at call
     * time, so it is null if that extra was not supplied.
     */
    protected Map<String, String> buildArticleParams(String pId, String usr_id) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("pId", pId);
        map.put("type", usr_id);
        map.put("articleId", getIntent().getStringExtra("articleId"));
        return map;
    }


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_select_patients);
        setTitle("选择分享患者");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        String type = getIntent().getStringExtra("type");
        // With no extra, finish() only schedules the activity to close; the rest of onCreate still
        // runs.
        if (type != null) {
            this.type = type;
        } else {
            finish();
        }
        fragments = new ArrayList<>();
        myPatientsFragment = SelectFragment.newInstance("1");
        teamPatientsFragment = SelectFragment.newInstance("3");
        fragments.add(myPatientsFragment);
        fragments.add(teamPatientsFragment);
        // SegmentTabLayout shows the fragment with the selected tab's index inside
        // R.id.fl_interview.
        seg.setTabData(tabTitles, this, R.id.fl_interview, fragments);
        setRightTitle("确定", new SelectPatientsSubmitListener(this));
    }

    @Override
    public void onDataChanged(Object obj, String type) {
        Gson gson = new Gson();
        String response = obj.toString();
        // Both reply keys are handled alike. A status other than SUCCESS does nothing and leaves
        // the screen open with no message.
        if (type.contentEquals("URL_UPDATE")) {
            SuccessInfo info = gson.fromJson(response, SuccessInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (type.contentEquals("URL_NEW_SHARE_ARTICLE_TO_PATIENT")) {
            SuccessInfo info = gson.fromJson(response, SuccessInfo.class);
            if (info.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onErrorHappened(String type, String errorMsg) {
        // Errors from either share request show the same network-failure toast.
        Toast.makeText(this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
