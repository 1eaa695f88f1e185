/*
 * Caches the two views of one information row, filled by ButterKnife from the row view given to
 * the constructor.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class InformationAdapter$ViewHolder {
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.ivAvatar)
        AvatarSimpleDraweeView ivAvatar;
        final InformationAdapter adapter;

        InformationAdapter$ViewHolder(InformationAdapter adapter, View view) {
            this.adapter = adapter;
            // Binding needs non-private fields, so these stay package-visible.
            ButterKnife.bind(this, view);
        }
    }
