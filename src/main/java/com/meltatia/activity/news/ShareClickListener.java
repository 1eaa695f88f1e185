/*
 * Opens the share UI through Utils.showShare with the detail activity's url and news name, plus
 * two icon and listener pairs: one opens patient selection, the other calls shareArticle.
 */
package com.meltatia.activity.news;

import android.graphics.BitmapFactory;
import android.view.View;

import com.meltatia.R;
import com.meltatia.common.Utils;

class ShareClickListener implements View.OnClickListener {
    final AbsDetailActivity activity;

    ShareClickListener(AbsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Both icons are decoded from resources again on each click.
        Utils.showShare(activity, activity.url, activity.newsInfo.getName(), BitmapFactory.decodeResource(activity.getResources(), R.drawable.doctor_share_icon), new SelectPatientsClickListener(this),
                BitmapFactory.decodeResource(activity.getResources(), R.drawable.icon_news_refresh), new RefreshClickListener(this));
    }
}
