/*
 * Holds the name and creator texts and the iv_go image of one SysTemplateAdapter row, bound by
 * ButterKnife from their IDs, plus the owning adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class SysTemplateAdapter$ViewHolder {

  @BindView(R.id.tv_name) TextView tvName;

  @BindView(R.id.tv_creator) TextView tvCreator;

  @BindView(R.id.iv_go) ImageView ivGo;

  final SysTemplateAdapter adapter;

  SysTemplateAdapter$ViewHolder(SysTemplateAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
