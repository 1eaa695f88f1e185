/*
 * Shows one schedule entry as a web page in a WebView and offers a way into the editor for entries
 * whose type is not 2. initData reads schedule_id and schedule_type from the intent, and onCreate
 * configures the WebView. onResume builds the page URL from the user id, a signature of the entry
 * id and the id itself, and loads it on every resume. A result from the editor carrying the
 * "delete" extra closes this screen too.
 */
package com.meltatia.activity.platform.schedule;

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

/**
 * 日程详情
 */
public class ScheDetailActivity extends BaseActivity {

    private String scheduleId;
    @BindView(R.id.wv_content)
    WebView wvContent;


    LoadingDialog loadingDialog;


    @Override
    protected void initViews() {
        setContentView(R.layout.activity_sche_detail);
        setTitle("日程详情");
    }

    @Override
    protected void initData() {
        scheduleId = getIntent().getStringExtra("schedule_id");
        // A missing or empty id finishes the screen.
        if (scheduleId == null || scheduleId.isEmpty()) {
            this.finish();
        }

        String scheType = getIntent().getStringExtra("schedule_type");
        if (scheType != null && !scheType.contentEquals("")) {
            // parseInt throws on a non-numeric type; type 2 gets no edit icon.
            if (Integer.parseInt(scheType) != 2) {
                setRightIconWithClick(R.drawable.top_more_bg, new OpenEditScheduleFromDetailClickListener(this));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches the extra EditScheduleActivity sets after a successful delete. Only a result
        // returned under request code 1 is checked.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String delete = data.getStringExtra("delete");
            if (delete != null && delete.contentEquals("delete")) {
                this.finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        loadingDialog = new LoadingDialog(this);

        wvContent.getSettings().setDefaultTextEncodingName("UTF-8");
        wvContent.getSettings().setJavaScriptEnabled(true);
        wvContent.getSettings().setUseWideViewPort(true);
        wvContent.getSettings().setLoadWithOverviewMode(true);
        wvContent.getSettings().setSupportZoom(true);//支持缩放
        wvContent.getSettings().setAllowFileAccess(true);
        // Cached copies are used when present, even if expired, and the network only otherwise.
        wvContent.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        wvContent.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvContent.setWebViewClient(new DetailWebViewClient(this, loadingDialog));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.clearCacheFolder(getCacheDir(), System.currentTimeMillis());
        // Reloading on every resume shows changes made in the editor once it returns.
        String url = Constant.urlWv + "/hospital/agenda.php?userId=" +
                Preference.getString("preference_id") +
                "&sign=" + Utils.agendaSign(scheduleId) + "&wpagenda_id=" + scheduleId;
        wvContent.loadUrl(url);
    }
}
