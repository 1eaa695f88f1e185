package com.meltatia.activity.circle;

import android.view.WindowManager;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;

public class LookPicActivity extends BaseActivity {

    @Override
    protected void initViews() {
        // Set before setContentView, so the layout is shown without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_look_pic);
    }

    @Override
    protected void initData() {

    }
}
