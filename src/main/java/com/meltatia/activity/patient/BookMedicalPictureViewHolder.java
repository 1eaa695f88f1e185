/*
 * Caches a thumbnail row's PhotoView and delete mask so getView can reuse them through the row's
 * tag instead of looking them up again.
 */
package com.meltatia.activity.patient;

import android.widget.ImageView;

import com.bm.library.PhotoView;

class BookMedicalPictureViewHolder {
  ImageView mask;
  PhotoView photo;
  final BookMedicalPictureAdapter adapter;

  BookMedicalPictureViewHolder(BookMedicalPictureAdapter adapter) {
    this.adapter = adapter;
  }
}
