package com.meltatia.activity.news;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the activity's loading dialog while a page loads.
 */
class DetailWebViewClient extends WebViewClient {
    final AbsDetailActivity activity;

    DetailWebViewClient(AbsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingDialog.show();
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (activity.loadingDialog != null && activity.loadingDialog.isShowing()) activity.loadingDialog.dismiss();
        super.onPageFinished(view, url);
    }
}
