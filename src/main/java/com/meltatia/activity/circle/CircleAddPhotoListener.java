/*
 * Opens the multi-image picker from the circle screen with the camera option on and at most nine
 * selectable images; the result comes back to CircleActivity under request code 99, which its
 * onActivityResult must match.
 */
package com.meltatia.activity.circle;

import android.content.Intent;
import android.view.View;

import com.meltatia.view.camera.MultiImageSelectorActivity;

class CircleAddPhotoListener implements View.OnClickListener {
    final CircleActivity activity;

    CircleAddPhotoListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.activity, MultiImageSelectorActivity.class);
        intent.putExtra("show_camera", true);
        intent.putExtra("max_select_count", 9);
        intent.putExtra("select_count_mode", 1);
        this.activity.startActivityForResult(intent, 99);
    }
}
