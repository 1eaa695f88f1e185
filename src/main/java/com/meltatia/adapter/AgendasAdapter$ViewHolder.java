/*
 * Holds the avatar, content, date, name and status views of one agenda row, found by ButterKnife
 * in the view passed to the constructor. AgendasAdapter.getView creates one per inflated row and
 * keeps it as the tag.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class AgendasAdapter$ViewHolder {
  @BindView(R.id.iv_avatar) AvatarSimpleDraweeView ivAvatar;

  @BindView(R.id.tv_content) TextView tvContent;

  @BindView(R.id.tv_date) TextView tvDate;

  @BindView(R.id.tv_agenda_name) TextView tvName;

  @BindView(R.id.txt_status) TextView tvStatus;

  final AgendasAdapter adapter;

  AgendasAdapter$ViewHolder(AgendasAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
