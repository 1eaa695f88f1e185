/*
 * Opens the full-screen viewer for a tapped thumbnail. Local files are decoded at the stored
 * screen size, and remote http images are loaded by Picasso without reading or filling its memory
 * cache. The overlay then fades in, the action bar hides, and the photo animates out from the
 * tapped thumbnail.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import com.bm.library.PhotoView;
import com.meltatia.common.PictureUtil;
import com.meltatia.common.Preference;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

class ImageItemClickListener implements View.OnClickListener {

    final PediaImageAdapter adapter;
    final int position;

    ImageItemClickListener(PediaImageAdapter adp,int pos){
        adapter = adp;
        position = pos;
    }

    @Override
    public void onClick(final View v) {
        PhotoView photoView = (PhotoView) v;

        // Captured before the overlay is shown, so animaFrom can start from this thumbnail's
        // state.
        adapter.activity.photoInfo = photoView.getInfo();
        // Positions below selectedPaths.size() are local files, matching the adapter's ordering.
        if (position < adapter.activity.selectedPaths.size()) {
            adapter.activity.mPhotoView.setImageBitmap(
                    PictureUtil.decodeSampledBitmapFromResource("" + adapter.images.get(position),
                            Preference.getInt("screenWidth"), Preference.getInt("screenHeight")));
        } else {
            if (adapter.images.get(position).substring(0, 4).contentEquals("http")) {
                Picasso.with(adapter.activity).load(adapter.images.get(position))
                        .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                        .into(adapter.activity.mPhotoView);
            }
        }

        adapter.activity.mBg.startAnimation(adapter.activity.fadeInAnimation);
        adapter.activity.mParent.setVisibility(View.VISIBLE);
        adapter.activity.hideActionBar();
        adapter.activity.mPhotoView.animaFrom(adapter.activity.photoInfo);
    }
}
