/*
 * Holds the views of one SysPediaAdapter row, bound by ButterKnife from their IDs: the ll_1 and
 * ll_2 sections, the iv_right image, and the title, txt_ismy, source and department texts. It also
 * keeps the owning adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class SysPediaAdapter$ViewHolder {

  @BindView(R.id.ll_1) LinearLayout ll1;

  @BindView(R.id.ll_2) LinearLayout ll2;

  @BindView(R.id.iv_right) ImageView ivRight;

  @BindView(R.id.tv_title) TextView tvTitle;

  @BindView(R.id.txt_ismy) TextView txtIsmy;

  @BindView(R.id.tv_from) TextView tvFrom;

  @BindView(R.id.tv_department) TextView tvDpt;

  final SysPediaAdapter adapter;

  SysPediaAdapter$ViewHolder(SysPediaAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
