/*
 * Second row holder for NewsListAdapter. It stores the adapter and has ButterKnife bind its
 * annotated view fields from the row view.
 */
package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class NewsListSecondaryViewHolder extends RecyclerView.ViewHolder {
  final NewsListAdapter adapter;

  public NewsListSecondaryViewHolder(NewsListAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
