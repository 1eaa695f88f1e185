/*
 * Shows one article in a WebView and lets the user share it to their home page. initViews reads
 * the NewsInfo passed under the intentInfo extra and finds the WebView. initData must run after
 * it, because it configures that WebView, builds the page URL from the article id and loads it.
 * For news articles a share icon is added with a ShareClickListener. shareArticle sends the share
 * request, and the server's reply arrives in onDataChanged or onErrorHappened, where it is shown
 * as a toast.
 */
package com.meltatia.activity.news;

import android.webkit.WebView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.bean.NewsInfo;
import com.meltatia.bean.SuccessInfo;
import com.meltatia.common.Constant;
import com.meltatia.common.Preference;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.LoadingDialog;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class AbsDetailActivity extends BaseActivity implements DataListener {
    LoadingDialog loadingDialog;
    NewsInfo newsInfo;
    private HttpSender presenter;
    String url = "/Information_d.php?";
    private WebView webView;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_abs_detail);
        // newsInfo is read here, before initData, which dereferences it to build the URL and the
        // share parameters.
        this.newsInfo = (NewsInfo) getIntent().getSerializableExtra("intentInfo");
        this.webView = (WebView) findViewById(R.id.webview);
    }

    @Override
    protected void initData() {
        this.loadingDialog = new LoadingDialog(this);
        this.webView.getSettings().setDefaultTextEncodingName("UTF-8");
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setLoadWithOverviewMode(true);
        this.webView.getSettings().setSupportZoom(true);
        this.webView.getSettings().setAllowFileAccess(true);
        this.webView.getSettings().setCacheMode(1);
        this.webView.setScrollBarStyle(33554432);
        this.webView.setWebViewClient(new DetailWebViewClient(this, loadingDialog));
        String type = getIntent().getStringExtra("type");
        // A missing type or any value other than "0" takes the news branch, which puts the user id
        // in the URL and adds a share action. Only "0" gives the plain post view with just the
        // article id.
        if (type == null || !type.contentEquals("0")) {
            setTitle("最新资讯");
            showBackButton();
            this.url = Constant.urlWv + this.url + "&userId=" + Preference.getString("preference_id") + "&wparticalId=" + this.newsInfo.getId();
            setRightIconWithClick(R.mipmap.home_bnt_share, new ShareClickListener(this));
        } else {
            setTitle("动态");
            showBackButton();
            this.url = Constant.urlWv + this.url + "wparticalId=" + this.newsInfo.getId();
        }
        this.webView.loadUrl(this.url);
    }

    /**
     * Builds the share request parameters: the user id comes from Preference and the article id
     * from the intent's NewsInfo.
     */
    protected Map<String, String> initActionBar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", Preference.getString("preference_id"));
        map.put("articleId", this.newsInfo.getId());
        return map;
    }

    final void shareArticle() {
        // The sender is created on first use and reused for later shares.
        if (this.presenter == null) {
            this.presenter = RequestManager.getInstance().createSender(this, this);
        }
        this.presenter.sendRequest("/new/share_article_to_homepage", initActionBar(), "URL_SHARE_ARTICLE_TO_HOMEPAGE");
    }

    @Override
    public void onDataChanged(Object backdata, String tag) {
        Gson gson = new Gson();
        String json = backdata.toString();
        if (tag.contentEquals("URL_SHARE_ARTICLE_TO_HOMEPAGE")) {
            SuccessInfo successInfo = gson.fromJson(json, SuccessInfo.class);
            if (successInfo.getStatus().contentEquals("SUCCESS")) {
                Toast.makeText(this, "分享成功", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "分享失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onErrorHappened(String tag, String errorMsg) {
        // The only request this activity sends is the share, so every error is reported as a
        // failed share.
        Toast.makeText(this, "分享失败, 请稍后重试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
