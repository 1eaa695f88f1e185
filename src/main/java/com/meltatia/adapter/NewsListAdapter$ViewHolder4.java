package com.meltatia.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.view.AvatarSimpleDraweeView;

/**
 * Holder for work news rows. It uses the same view ids as ViewHolder2 because both inflate the
 * same layout resource.
 */
public class NewsListAdapter$ViewHolder4 extends RecyclerView.ViewHolder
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
    
    public NewsListAdapter$ViewHolder4(final NewsListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
