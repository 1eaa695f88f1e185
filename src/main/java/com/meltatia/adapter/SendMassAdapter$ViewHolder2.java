/*
 * Holds the add-member icon of the trailing row in SendMassAdapter's list and the adapter that
 * built it. ButterKnife.bind looks up ivAdd in the given row view.
 */
package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class SendMassAdapter$ViewHolder2 extends RecyclerView.ViewHolder {

  @BindView(R.id.iv_add_member) ImageView ivAdd;

  final SendMassAdapter adapter;

  public SendMassAdapter$ViewHolder2(SendMassAdapter adapter, View view) {
    super(view);
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
