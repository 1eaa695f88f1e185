/*
 * Holds the views of one AffirmNogeAdapter row, found by ButterKnife in the row view passed to the
 * constructor, with a back reference to that adapter. getView creates one for each newly inflated
 * row and stores it as the row's tag.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.MyListView;

public class AffirmNogeAdapter$ViewHolder {
  @BindView(R.id.txt_affirm_sort) TextView txtAffirmSort;

  @BindView(R.id.txt_affirm_title) TextView txtAffirmTitle;

  @BindView(R.id.tv_date) TextView tvDate;

  @BindView(R.id.txt_doc) TextView txtDoc;

  @BindView(R.id.txt_affirm_complete) TextView txtAffirmComplete;

  @BindView(R.id.txt_affirm_ensure) TextView txtAffirmEnsure;

  @BindView(R.id.iv_like) ImageView ivLike;

  /**
   * Not bound by ButterKnife; getView sets it when the agenda has articles.
   */
  TempPediaAdapter pediaAdapter;

  @BindView(R.id.lv_pedia) MyListView lvPedia;

  final AffirmNogeAdapter adapter;

  AffirmNogeAdapter$ViewHolder(AffirmNogeAdapter adapter, View view) {
    this.adapter = adapter;
    ButterKnife.bind(this, view);
  }
}
