/*
 * Caches one grid row's photo view and delete view in the row's tag, so getView can reuse them
 * without finding them again.
 */
package com.meltatia.activity.user;

import android.widget.ImageView;

import com.bm.library.PhotoView;

class ImageGridViewHolder {
    final ImageGridAdapter adapter;
    PhotoView photoView;
    ImageView deleteButton;

    ImageGridViewHolder(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }
}
