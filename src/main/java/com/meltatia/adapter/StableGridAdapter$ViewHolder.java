/*
 * Holds the single text cell of a StableGridAdapter grid item, found by ButterKnife through
 * R.id.tv_content, and keeps the owning adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class StableGridAdapter$ViewHolder {

  @BindView(R.id.tv_content) TextView tvContent;

  final StableGridAdapter adapter;

  StableGridAdapter$ViewHolder(StableGridAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
