/*
 * Removes one row from DoctorHomepageNewsActivity. It detaches the row's view from llArticleTitle,
 * removes the given keys from articleIds and articleTitles, makes llImgs visible and calls
 * updateCount.
 */
package com.meltatia.activity.user;

import android.view.View;

class ImageRemoveClickListener implements View.OnClickListener {
    private final DoctorHomepageNewsActivity activity;
    private final View view;
    private final String imageKey;
    private final String thumbKey;

    ImageRemoveClickListener(DoctorHomepageNewsActivity activity, View view, String imageKey, String thumbKey) {
        this.activity = activity;
        this.view = view;
        this.imageKey = imageKey;
        this.thumbKey = thumbKey;
    }

    @Override
    public void onClick(View v) {
        activity.llArticleTitle.removeView(view);
        activity.articleIds.remove(imageKey);
        // thumbKey is removed from articleTitles and imageKey from articleIds, so both keys must
        // match the ones used when the row was added.
        activity.articleTitles.remove(thumbKey);
        activity.llImgs.setVisibility(View.VISIBLE);
        activity.updateCount();
    }
}
