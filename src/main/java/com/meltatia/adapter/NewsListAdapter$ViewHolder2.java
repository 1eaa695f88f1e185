package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.view.AvatarSimpleDraweeView;

/**
 * Holder for patient and notice rows. ButterKnife fills the annotated fields by view id when the
 * constructor runs, so every id must exist in the inflated layout.
 */
public class NewsListAdapter$ViewHolder2 extends RecyclerView.ViewHolder
{
    @BindView(2131690176)
    TextView txtDate;
    @BindView(2131690177)
    TextView txtSourse;
    @BindView(2131689927)
    TextView txtContent;
    @BindView(2131689833)
    TextView txtTitle;
    @BindView(2131689736)
    AvatarSimpleDraweeView ivAvatar;
    @BindView(2131690174)
    LinearLayout llClick;
    final NewsListAdapter adapter;
    
    public NewsListAdapter$ViewHolder2(final NewsListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
