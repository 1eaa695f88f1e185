/*
 * Removes the tapped grid entry. A position below selectedImages' size is a local pick, so it is
 * also removed from that list before imagePaths; then the count is updated and the grid is
 * refreshed.
 */
package com.meltatia.activity.user;

import android.view.View;

class ImageDeleteClickListener implements View.OnClickListener {

    final ImageGridAdapter adapter;
    final int position;

    ImageDeleteClickListener(ImageGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (position < adapter.activity.selectedImages.size()){
            adapter.activity.selectedImages.remove(position);
        }
        adapter.imagePaths.remove(position);
        adapter.activity.updateCount();

        adapter.activity.llImgs.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
