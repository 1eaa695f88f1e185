/*
 * Caches the five views of one medical group member row, filled by ButterKnife from the view
 * passed to the constructor.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class MedGroupAdapter$ViewHolder {
        /**
         * Each id maps to a layout view, and each field must stay non-private for the binding to
         * set it.
         */
        @BindView(R.id.tv_goodat) TextView goodat;
        @BindView(R.id.ivAvatar) AvatarSimpleDraweeView ivAvatar;
        @BindView(R.id.med_title) TextView medTitle;
        @BindView(R.id.tv_name) TextView name;
        @BindView(R.id.title) TextView title;
        final MedGroupAdapter adapter;

        MedGroupAdapter$ViewHolder(MedGroupAdapter adapter, View view) {
            this.adapter = adapter;
            ButterKnife.bind(this, view);
        }
    }
