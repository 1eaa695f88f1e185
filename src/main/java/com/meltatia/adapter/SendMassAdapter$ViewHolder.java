/*
 * Holds the three views of one patient row in SendMassAdapter's list: name text, avatar and delete
 * icon. ButterKnife.bind fills them from the row view by their resource IDs.
 */
package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class SendMassAdapter$ViewHolder extends RecyclerView.ViewHolder {

  @BindView(R.id.txt_patient_name) TextView txtPatientName;

  @BindView(R.id.iv_avatar) AvatarSimpleDraweeView ivAvatar;

  @BindView(R.id.iv_delete) ImageView ivDelete;

  public SendMassAdapter$ViewHolder(View view) {
    super(view);
    ButterKnife.bind(this, view);
  }
}
