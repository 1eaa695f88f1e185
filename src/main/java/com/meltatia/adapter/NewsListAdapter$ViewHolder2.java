/*
 * Holds the views of one patient or notice row, which NewsListAdapter gives view type 2.
 * ButterKnife fills the annotated fields from the row view while the holder is built, so bind code
 * can use them directly.
 */
package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class NewsListAdapter$ViewHolder2 extends RecyclerView.ViewHolder
{
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_sourse)
    TextView txtSourse;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    @BindView(R.id.ll_click)
    LinearLayout llClick;
    final NewsListAdapter adapter;
    
    public NewsListAdapter$ViewHolder2(final NewsListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        // This runs after super(view), so the fields point at this row's children before
        // onBindViewHolder reads them.
        ButterKnife.bind(this, view);
    }
}
