/*
 * Deletes one grid attachment while keeping the activity's selectedImages and the adapter list
 * aligned. It then shows the add button again and redraws the grid.
 */
package com.meltatia.activity.platform;

import android.view.View;

class ImageDeleteListener implements View.OnClickListener {
  final ImageGridAdapter adapter;
  final int position;
  ImageDeleteListener(ImageGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    // Only the leading items mirror selectedImages. For example, with 3 local and 2 web items,
    // deleting position 4 removes it from items alone.
    if(position < adapter.activity.selectedImages.size()){
      adapter.activity.selectedImages.remove(position);
    }
    adapter.items.remove(position);

    adapter.activity.updateAttachmentHint();

    adapter.activity.llAdd.setVisibility(View.VISIBLE);
    adapter.notifyDataSetChanged();
  }

}
