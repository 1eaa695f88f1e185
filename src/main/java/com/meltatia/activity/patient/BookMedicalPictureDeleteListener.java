/*
 * Deletes one thumbnail by its adapter position. That list holds the local picPaths first and the
 * uploaded files after them.
 */
package com.meltatia.activity.patient;

import android.view.View;

class BookMedicalPictureDeleteListener implements View.OnClickListener {
  final BookMedicalPictureAdapter adapter;
  final int position;

  BookMedicalPictureDeleteListener(BookMedicalPictureAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    if (position < adapter.activity.picPaths.size()) {
      adapter.activity.picPaths.remove(position);
    } else {
      // Uploaded entries are shifted past the local ones: with 2 local pictures, position 3
      // removes index 1 from both medFilePaths and medFileIds.
      adapter.activity.medFilePaths.remove(position - adapter.activity.picPaths.size());
      adapter.activity.medFileIds.remove(position - adapter.activity.picPaths.size());
    }
    adapter.pictures.remove(position);
    adapter.activity.refreshAttachmentCount();
    // Shows the add control again after the removal.
    adapter.activity.llAddPic.setVisibility(View.VISIBLE);
    adapter.notifyDataSetChanged();
  }
}
