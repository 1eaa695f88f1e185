/*
 * Opens the full-screen preview for a tapped grid thumbnail. It records the thumbnail's info on
 * the activity and fills the large PhotoView. It then starts the background show animation, shows
 * the container, hides the action bar and animates the photo out from the thumbnail.
 */
package com.meltatia.activity.user;

import android.graphics.Bitmap;
import android.view.View;

import com.bm.library.PhotoView;
import com.meltatia.common.PictureUtil;
import com.meltatia.common.Preference;

class ImagePreviewClickListener implements View.OnClickListener {

    final ImageGridAdapter adapter;
    final int position;

    ImagePreviewClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PhotoView imageView = (PhotoView) view;
        // Saved on the activity so the close listener can animate the photo back to this same
        // thumbnail.
        adapter.activity.photoInfo = imageView.getInfo();
        // Only local picks are decoded here, at the screen size saved in preferences. Remote
        // entries show the tapped thumbnail's image.
        if (position < adapter.activity.selectedImages.size()){
            Bitmap bitmap = PictureUtil.decodeSampledBitmapFromResource("" + adapter.imagePaths.get(position), Preference.getInt("screenWidth"), Preference.getInt("screenHeight"));
            adapter.activity.mPhotoView.setImageBitmap(bitmap);
        } else {
            adapter.activity.mPhotoView.setImageDrawable(imageView.getDrawable());
        }
        adapter.activity.mBg.startAnimation(adapter.activity.showAnim);
        adapter.activity.mParent.setVisibility(View.VISIBLE);
        adapter.activity.hideActionBar();
        // animaFrom starts from the photoInfo captured above, so that assignment must come before
        // this call.
        adapter.activity.mPhotoView.animaFrom(adapter.activity.photoInfo);
    }
}
