/*
 * Holds the views of one work news row for NewsWorkAdapter. It is kept as the row view's tag for
 * reuse, and ButterKnife fills the annotated fields while it is built.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class NewsWorkAdapter$ViewHolder
{
    final NewsWorkAdapter adapter;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_date)
    TextView txtDate;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_sourse)
    TextView txtSourse;
    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    /**
     * NewsWorkAdapter sets this to GONE on every row.
     */
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.ll_click)
    LinearLayout llClick;

    NewsWorkAdapter$ViewHolder(final NewsWorkAdapter adapter, final View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
