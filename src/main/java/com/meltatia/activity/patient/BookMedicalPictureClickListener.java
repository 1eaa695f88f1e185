/*
 * Opens a tapped thumbnail full screen. It saves the thumbnail's bounds from its PhotoView into
 * photoInfo and loads the same picture into the large mPhotoView. It then fades in the background,
 * shows the overlay, hides the action bar and animates from the saved bounds. photoInfo has to be
 * set before animaFrom runs, and the photo close listener uses it again to animate back.
 */
package com.meltatia.activity.patient;

import android.view.View;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.common.PictureUtil;
import com.meltatia.common.Preference;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

class BookMedicalPictureClickListener implements View.OnClickListener {
  final BookMedicalPictureAdapter adapter;
  final int position;

  BookMedicalPictureClickListener(BookMedicalPictureAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    PhotoView pv = (PhotoView) view;
    adapter.activity.photoInfo = pv.getInfo();
    if (position < adapter.activity.picPaths.size()) {
      // Local files are decoded for the screen size stored in preferences under screenWidth and
      // screenHeight, not the thumbnail size.
      adapter.activity.mPhotoView.setImageBitmap(
          PictureUtil.decodeSampledBitmapFromResource("" + adapter.pictures.get(position),
              Preference.getInt("screenWidth"),
              Preference.getInt("screenHeight")));
    } else if (adapter.pictures.get(position).substring(0, 4).contentEquals("http")) {
      // Remote images neither read from nor store into Picasso's memory cache, so the full-size
      // copy is fetched again rather than reused from memory.
      Picasso.with(adapter.activity)
          .load(adapter.pictures.get(position))
          .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
          .placeholder(R.drawable.img_loading)
          .error(R.drawable.img_error)
          .into(adapter.activity.mPhotoView);
    }
    adapter.activity.mBg.startAnimation(adapter.activity.fadeInAnimation);
    adapter.activity.mParent.setVisibility(View.VISIBLE);
    adapter.activity.hideActionBar();
    adapter.activity.mPhotoView.animaFrom(adapter.activity.photoInfo);
  }
}
