/*
 * Holds the views of one bind-request row for NewsReqAdapter. It is stored as the row view's tag,
 * so a recycled row reuses it without looking up its children again. ButterKnife fills the
 * annotated fields while it is built.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class NewsReqAdapter$ViewHolder
{
    final NewsReqAdapter adapter;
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

    NewsReqAdapter$ViewHolder(final NewsReqAdapter adapter, final View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
