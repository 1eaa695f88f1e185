/*
 * Ties the WebView's page lifecycle to one shared LoadingDialog: each page start shows it and each
 * page finish dismisses it.
 */
package com.meltatia.activity.news;

import android.app.Activity;
import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meltatia.view.LoadingDialog;

/**
 * Keeps links inside the WebView and shows the screen's loading dialog while a page loads.
 */
public class DetailWebViewClient extends WebViewClient {
    private final Activity activity;
    private final LoadingDialog loadingDialog;

    public DetailWebViewClient(Activity activity, LoadingDialog loadingDialog) {
        this.activity = activity;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Skipped while the activity is finishing, so no dialog is shown on a screen that is
        // closing.
        if (!activity.isFinishing()) loadingDialog.showLoading();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Guarded by isShowing because a page can finish without the dialog being shown, for
        // example when the start step above was skipped.
        if (loadingDialog.isShowing()) loadingDialog.dismiss();
    }
}
