package com.meltatia.activity.platform.pedia;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links inside the article WebView and shows the loading dialog while a page loads.
 */
class MyPediaWebViewClient extends WebViewClient {
    private final MyPediaActivity activity;

    MyPediaWebViewClient(MyPediaActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (!activity.isFinishing()) activity.loadingDialog.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
    }
}
