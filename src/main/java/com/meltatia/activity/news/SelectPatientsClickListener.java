/*
 * Opens SelectPatientsActivity for the article shown in the detail activity, passing type "2" and
 * the article id from newsInfo as extras.
 */
package com.meltatia.activity.news;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.user.SelectPatientsActivity;

class SelectPatientsClickListener implements View.OnClickListener {
    final ShareClickListener shareClick;

    SelectPatientsClickListener(ShareClickListener shareClick) {
        this.shareClick = shareClick;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(shareClick.activity, SelectPatientsActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("articleId", shareClick.activity.newsInfo.getId());
        shareClick.activity.startActivity(intent);
    }
}
