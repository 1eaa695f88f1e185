/*
 * Holds the name text and iv_go image of a TemProgramAdapter row, bound by ButterKnife from the
 * item_template views, and keeps the owning adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class TemProgramAdapter$ViewHolder {

  @BindView(R.id.tv_name) TextView tvName;

  @BindView(R.id.iv_go) ImageView ivGo;

  final TemProgramAdapter adapter;

  TemProgramAdapter$ViewHolder(TemProgramAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
