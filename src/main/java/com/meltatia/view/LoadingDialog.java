/*
 * A modal loading dialog with a RotateLoading spinner and a text label, inflated from view_loading
 * when it is first shown. Callers open it through a showLoading overload, which shows the window
 * first and then starts the animation. dismiss lets a running animation stop before the window
 * closes, and touches outside the dialog do not cancel it.
 */
package com.meltatia.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meltatia.R;

/**
 * 等待加载的圈圈
 */
public class LoadingDialog extends Dialog {
    private Context mContext;
    private RotateLoading mRotateLoadingView;
    private TextView mTextView;
    private static final int REFRESH_PROGRESS = 0x10;
    private int mProgress = 0;
    private View mFanView;
    private ProgressBar mprogressBar;

    public LoadingDialog(Context context) {
        // R.style.dialog is the default theme; the second constructor takes a theme from the
        // caller.
        super(context, R.style.dialog);
        this.mContext = context;
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
        this.mContext = context;
    }

    /**
     * If the animation is still running, closing waits for it to stop and then calls dismiss
     * again, which reaches super.dismiss. Before the first show (which runs onCreate) there is no
     * loading view yet, and the dialog is dismissed at once.
     */
    @Override
    public void dismiss() {
        if(mRotateLoadingView != null && mRotateLoadingView.isStart()){
            mRotateLoadingView.setOnStopListener(new RotateLoading.OnStopEndListener() {
                @Override
                public void onStopEnd() {
                    dismiss();
                }
            });
            mRotateLoadingView.stop();
        }else {
            super.dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.view_loading);
        mRotateLoadingView = (RotateLoading) findViewById(R.id.ll_loadView);
        mTextView = (TextView) findViewById(R.id.tv_loading);
        setCanceledOnTouchOutside(false);
    }

    public void showLoading() {
        // show must run first: on the first show it calls onCreate, which sets mRotateLoadingView,
        // so starting the animation before that would find null.
        super.show();
        getWindow().setGravity(Gravity.CENTER);
        mRotateLoadingView.start();
    }

    /**
     * Sets the label from a string resource id; unlike the other overloads, it leaves the window
     * gravity unchanged.
     */
    public void showLoading(int sereverId) {
        super.show();
        mTextView.setText(mContext.getResources().getString(sereverId));
        mRotateLoadingView.start();
    }

    public void showLoading(String extra) {
        super.show();
        getWindow().setGravity(Gravity.CENTER);
        mRotateLoadingView.start();
    }
}
