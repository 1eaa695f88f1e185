/*
 * Holds the title and count texts of one row in SysNumAdapter's list, bound by ButterKnife from
 * the row view, plus the owning adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class SysNumAdapter$ViewHolder {

  @BindView(R.id.tv_title) TextView tvTitle;

  @BindView(R.id.tv_num) TextView tvNum;

  final SysNumAdapter adapter;

  SysNumAdapter$ViewHolder(SysNumAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
