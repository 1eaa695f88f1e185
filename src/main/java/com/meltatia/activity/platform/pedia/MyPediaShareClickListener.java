/*
 * Opens the share panel for an article with its URL and title extra, the launcher icon and the
 * empty avatar as images, a listener for picking patients, and a ShareClickListener.
 */
package com.meltatia.activity.platform.pedia;

import android.graphics.BitmapFactory;
import android.view.View;

import com.meltatia.R;
import com.meltatia.common.Utils;

class MyPediaShareClickListener implements View.OnClickListener {

    final MyPediaActivity activity;
    final String shareUrl ;

    MyPediaShareClickListener(MyPediaActivity act, String shareurl){
        activity = act;
        shareUrl = shareurl;
    }

    @Override
    public void onClick(View view) {

        // Both bitmaps are decoded from resources again on every tap.
        Utils.showShare(activity, shareUrl, activity.getIntent().getStringExtra("title"), BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_launcher),
                new MyPediaSelectPatientsClickListener(this), BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_empty_avatar), new ShareClickListener(this));

    }
}
