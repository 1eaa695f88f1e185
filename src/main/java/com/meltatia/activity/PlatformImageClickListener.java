/*
 * Carousel click handler for the platform fragment. The tapped position selects an item from the
 * list given at construction, and that item is passed to AbsDetailActivity as a serializable extra
 * under intentInfo.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.meltatia.activity.news.AbsDetailActivity;
import com.meltatia.view.ImageCycleView.ImageCycleViewListener;

import java.io.Serializable;
import java.util.List;

class PlatformImageClickListener implements ImageCycleViewListener {
  final PlatformFragment fragment;

  final List list;

  PlatformImageClickListener(PlatformFragment fragment, List list) {
    this.fragment = fragment;
    this.list = list;
  }

  @Override public void onImageClick(int position, View view) {
    Intent intent = new Intent();
    Bundle bundle=new Bundle();
    // The host activity is cast to MainActivity, so this listener needs the fragment attached to a
    // MainActivity or the cast throws ClassCastException.
    intent.setClass(((MainActivity) fragment.getActivity()), AbsDetailActivity.class);
    // position indexes the list directly with no wrap-around, so it must be below list.size(). The
    // item must also implement Serializable for the cast to succeed.
    bundle.putSerializable("intentInfo", (Serializable) list.get(position));
    intent.putExtras(bundle);
    fragment.startActivity(intent);
  }
}
