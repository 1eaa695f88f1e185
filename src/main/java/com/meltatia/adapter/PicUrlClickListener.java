/*
 * Opens an enlarged view of a clicked picture on a PatientActivity. The clicked PhotoView becomes
 * the static PicUrlAdapter.currentPhotoView, and its info is kept in defaultInfo. Picasso then
 * loads url into the adapter's photoView, the overlay container is shown and animated, and
 * photoView zooms from the saved info.
 */
package com.meltatia.adapter;

import android.view.View;

import com.bm.library.PhotoView;
import com.meltatia.R;
import com.meltatia.activity.patient.PatientActivity;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

class PicUrlClickListener implements View.OnClickListener {

    final String url;
    final PicUrlAdapter adapter;

    PicUrlClickListener(PicUrlAdapter adapter, String url) {
        this.adapter = adapter;
        this.url = url;
    }

    ;

    @Override
    public void onClick(View view) {
        PicUrlAdapter.currentPhotoView = (PhotoView) view;
        adapter.defaultInfo = PicUrlAdapter.currentPhotoView.getInfo();
        // NO_CACHE and NO_STORE make Picasso neither read from nor write to its memory cache for
        // this load.
        Picasso.with((PatientActivity) adapter.context)
                .load(url)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_error).into(adapter.photoView);
        adapter.imageView.startAnimation(adapter.showAnim);
        adapter.container.setVisibility(View.VISIBLE);
        ((PatientActivity)adapter.context).showActionBar();
        adapter.photoView.animaFrom(adapter.defaultInfo);
    }
}
