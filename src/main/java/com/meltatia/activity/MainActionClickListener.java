/*
 * Forwards a tap on the scan button to MainActivity.openQrCode(), so the scan logic stays in the
 * activity.
 */
package com.meltatia.activity;

import android.view.View;

/**
 * 扫码按钮点击监听
 */
class MainActionClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainActionClickListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        activity.openQrCode();//点击打开二维码
    }
}
