/*
 * Caches a grid row's thumbnail and remove icon so that recycled rows skip findViewById.
 */
package com.meltatia.activity.platform.pedia;

import android.widget.ImageView;

import com.bm.library.PhotoView;

class ImageViewHolder {
    PhotoView photoView;
    ImageView imageView;

    final PediaImageAdapter adapter;

    ImageViewHolder( PediaImageAdapter adp){
        adapter = adp;
    }
}
