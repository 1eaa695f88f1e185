/*
 * Holds the title and count texts of one row in SysDptNumAdapter's list, bound by ButterKnife from
 * the row view, together with the owning adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class SysDptNumAdapter$ViewHolder {

  @BindView(R.id.tv_title) TextView tvTitle;

  @BindView(R.id.tv_num) TextView tvNum;

  final SysDptNumAdapter adapter;

  SysDptNumAdapter$ViewHolder(SysDptNumAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
