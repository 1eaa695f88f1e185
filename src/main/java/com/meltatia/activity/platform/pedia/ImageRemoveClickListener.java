/*
 * Removes one image from the grid: it takes the entry out of selectedPaths or existingImages and
 * out of the adapter's list, then refreshes the count and shows the add-image row again.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

class ImageRemoveClickListener implements View.OnClickListener {

    final PediaImageAdapter adapter;
    final int position;

    ImageRemoveClickListener(PediaImageAdapter adp, int pos){
        adapter = adp;
        position = pos;
    }

    @Override
    public void onClick(View v) {
        if (position < adapter.activity.selectedPaths.size()) {
            adapter.activity.selectedPaths.remove(position);
        } else {
            // Remote entries follow the local ones, so with 2 local paths, position 3 maps to
            // existingImages index 1.
            adapter.activity.existingImages.remove(position - adapter.activity.selectedPaths.size());
        }
        adapter.images.remove(position);
        adapter.activity.refreshImageCount();
        adapter.activity.llAddImg.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }
}
