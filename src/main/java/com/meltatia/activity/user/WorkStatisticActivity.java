/*
 * Shows a work-statistics web page chosen by the intent's type. initViews takes the type and title
 * from the intent and sets the layout. onCreate binds the WebView with ButterKnife and turns on
 * JavaScript, wide viewport, zoom, file access and cache-first loading, with DetailWebViewClient
 * driving a loading dialog. Each onResume clears the cache folder and then loads the page for type
 * "1" or "3".
 */
package com.meltatia.activity.user;

import android.content.Intent;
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

import java.io.File;

public class WorkStatisticActivity extends BaseActivity {

    /**
     * These defaults are replaced by the intent extras in initViews.
     */
    private String type = "1";
    private String title = "我的工作统计";
    @BindView(R.id.wv_content)
    WebView wvContent;
    LoadingDialog loadingDialog;

    @Override
    protected void initViews() {
        Intent intent = this.getIntent();
        type = intent.getStringExtra("type");
        title = intent.getStringExtra("title");
        this.setTitle(title);
        this.setContentView(R.layout.activity_work_statistic);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding fills wvContent from the activity's current layout, so it must come after the
        // content view is set; every later line in onCreate uses wvContent.
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);
        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");// 设置默认为utf-8
        WebSettings webSettings = wvContent.getSettings();
        wvContent.getSettings().setJavaScriptEnabled(true);// 是否允许执行js
        // 此处的代码可让网页自适应手机宽度
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setSupportZoom(true); // 支持缩放
        wvContent.getSettings().setAllowFileAccess(true); // 允许访问文件
        // Cached content is used whenever present, even if it has expired, and the network is used
        // only on a cache miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK );
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);// 滚动条风格，滚动条覆盖在网页上
        wvContent.setWebViewClient(new DetailWebViewClient(this, loadingDialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The current time is passed to the cache clearing as its time value before each load.
        long cleanTime = System.currentTimeMillis();
        File cacheFilesDir = getCacheDir();
        Utils.clearCacheFolder(cacheFilesDir, cleanTime);
        // Type "1" loads account.php and type "3" loads account_group.php, each signed with
        // Utils.workSign for the same type; any other type loads nothing.
        if (type.contentEquals("1")) {
            String url = Constant.urlWv + "/hospital/account.php?userId=" + Preference.getString("preference_id") + "&sign=" + Utils.workSign("1");
            wvContent.loadUrl(url);
        } else if (type.contentEquals("3")) {
            String url = Constant.urlWv + "/hospital/account_group.php?userId=" + Preference.getString("preference_id") + "&sign=" + Utils.workSign("3");
            wvContent.loadUrl(url);
        }
    }
}
