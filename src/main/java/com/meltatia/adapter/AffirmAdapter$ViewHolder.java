/*
 * Holds the views of one affirm list row, found by ButterKnife in the row view given to the
 * constructor, plus a back reference to the owning AffirmAdapter. AffirmAdapter.getView builds one
 * for each newly inflated row and keeps it as that row's tag for reuse.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.MyListView;

public class AffirmAdapter$ViewHolder {
  @BindView(R.id.txt_affirm_sort) TextView txtAffirmSort;

  @BindView(R.id.txt_affirm_title) TextView txtAffirmTitle;

  @BindView(R.id.txt_affirm_date) TextView txtAffirmDate;

  @BindView(R.id.txt_affirm_day_num) TextView txtAffirmDayNum;

  @BindView(R.id.txt_doc) TextView txtDoc;

  @BindView(R.id.txt_affirm_complete) TextView complete;

  @BindView(R.id.txt_affirm_ensure) TextView ensure;

  @BindView(R.id.iv_like) ImageView ivLike;

  /**
   * Not bound by ButterKnife; getView replaces it whenever the row's agenda has articles.
   */
  TempPediaAdapter pediaAdapter;

  @BindView(R.id.lv_pedia) MyListView lvPedia;

  final AffirmAdapter adapter;

  AffirmAdapter$ViewHolder(AffirmAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
