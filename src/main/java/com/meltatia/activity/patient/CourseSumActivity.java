/*
 * Shows a patient's course summary page from the server in a WebView. onCreate configures the
 * WebView once; onResume clears the cache folder and loads the page again on every return, naming
 * the patient from the pId extra and the stored user id.
 */
package com.meltatia.activity.patient;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.activity.news.DetailWebViewClient;
import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.common.Utils;
import com.meltatia.view.LoadingDialog;

/**
 * 病程总结页面
 */
public class CourseSumActivity extends BaseActivity {
    @BindView(R.id.wvContent)
    WebView wvContent;
    LoadingDialog loadingDialog;

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_course_sum);
        this.setTitle("病程总结");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        // JavaScript, wide viewport with overview scaling, zoom and file access are turned on;
        // loading prefers cached copies over the network even when they are stale.
        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setSupportZoom(true);
        wvContent.getSettings().setAllowFileAccess(true);
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); // 优先从缓存加载
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setWebViewClient(new DetailWebViewClient(this, loadingDialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cache folder is cleared, with the current time passed along, right before each load.
        Utils.clearCacheFolder(this.getCacheDir(), System.currentTimeMillis());
        // A missing pId extra is concatenated into the URL as the text "null".
        String url = Constant.urlWv + "/hospital/course_summary.php?pId=" + this.getIntent().getStringExtra("pId") + "&userId=" + Preference.getString("preference_id");
        wvContent.loadUrl(url);
    }
}
