/*
 * Holds a grid cell's PhotoView and delete icon so that recycled cells skip the view lookups.
 */
package com.meltatia.activity.platform;

import android.widget.ImageView;

import com.bm.library.PhotoView;

class ImageViewHolder{
  final ImageGridAdapter adapter;
  PhotoView photoView;
  ImageView deleteView;

  ImageViewHolder(ImageGridAdapter adapter) {
    this.adapter = adapter;
  }

}
