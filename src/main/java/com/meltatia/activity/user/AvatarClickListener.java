/*
 * Starts MultiImageSelectorActivity for a result on behalf of DetailActivity; the picked image
 * comes back to that activity's onActivityResult under request code 2.
 */
package com.meltatia.activity.user;

import android.content.Intent;
import android.view.View;

import com.meltatia.view.camera.MultiImageSelectorActivity;

/**
 * Opens the single-image picker (camera allowed); the pick returns to DetailActivity with code 2.
 */
class AvatarClickListener implements View.OnClickListener {
    private final DetailActivity activity;

    AvatarClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        // The extra keys are the names the picker is given; the request code 2 must stay in step
        // with the check DetailActivity makes on results.
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 1);
        intent.putExtra("select_count_mode", 0);
        activity.startActivityForResult(intent, 2);
    }
}
