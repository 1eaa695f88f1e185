/*
 * Caches the avatar, name and date views of one banner row; BannerAdapter keeps it as the row
 * view's tag so a recycled row skips the lookups.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class BannerAdapter$ViewHolder {

    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.date)
    TextView date;
    final BannerAdapter adapter;

    BannerAdapter$ViewHolder(final BannerAdapter adapter, final View view) {
        this.adapter = adapter;
        // Fills the @BindView fields from view; they stay null until this call.
        ButterKnife.bind(this, view);
    }
}
