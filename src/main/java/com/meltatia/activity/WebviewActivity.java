/*
 * Screen that shows a web page in a WebView, with the caller supplying the page address and title
 * as intent extras under the keys held in urlExtra and titleExtra. initViews sets up the layout
 * and finds the WebView. initData, which needs that view, configures it, shows a loading dialog
 * while each page loads, and then loads the address.
 */
package com.meltatia.activity;

import android.graphics.Bitmap;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltatia.R;
import com.meltatia.view.LoadingDialog;

public class WebviewActivity extends BaseActivity{
    /**
     * These are public static keys for callers building the launching intent. They are not final,
     * so a reassignment anywhere changes every later read.
     */
    public static String urlExtra = "url";
    public static String titleExtra = "title";

    private WebView webView;
    LoadingDialog loadingDialog;
    @Override
    protected void initViews() {
        setContentView(R.layout.webview_activity);
        // getStringExtra returns null when the title extra is absent, and that null is passed to
        // setTitle.
        this.setTitle(getIntent().getStringExtra(titleExtra));
        webView = (WebView) findViewById(R.id.webview);
    }

    @Override
    protected void initData() {
        // The dialog is created before the client is set because onPageStarted shows it as soon as
        // loading begins.
        loadingDialog = new LoadingDialog(this);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //设置WebView属性，能够执行Javascript脚本
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小

        webView.getSettings().setSupportZoom(true);//支持缩放，false为默认不缩放
        webView.getSettings().setAllowFileAccess(true);//设置可以访问文件
        // LOAD_CACHE_ELSE_NETWORK uses any cached copy, even an expired one, and goes to the
        // network only when nothing is cached.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);//优先使用缓存

        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);//滚动条风格，滚动条覆盖在网页上
        //WebView加载web资源
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadingDialog.show();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The null and isShowing checks make a finish callback harmless when the dialog
                // isn't visible.
                if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
                super.onPageFinished(view, url);
            }

        });

        // The address comes only from the intent; an absent extra gives null, which is what
        // loadUrl then receives.
        String url=getIntent().getStringExtra(urlExtra);
        webView.loadUrl(url);
    }
}
