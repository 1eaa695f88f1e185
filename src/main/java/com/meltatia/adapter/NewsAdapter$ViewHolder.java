/*
 * Caches the nine views of one news row, including the count badge and its container, filled by
 * ButterKnife from the view given to the constructor.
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

public class NewsAdapter$ViewHolder {
        @BindView(R.id.ivAvatar) AvatarSimpleDraweeView ivAvatar;
        @BindView(R.id.la) LinearLayout llClick;
        /**
         * NewsAdapter hides this container when the news count is null or "0".
         */
        @BindView(R.id.rl_news_num) RelativeLayout rlNewsNum;
        @BindView(R.id.tv_num) TextView tvNum;
        @BindView(R.id.tv_type) TextView tvType;
        @BindView(R.id.txtContent) TextView txtContent;
        @BindView(R.id.txtDate) TextView txtDate;
        @BindView(R.id.txtSourse)TextView txtSourse;
        @BindView(R.id.txtTitle)TextView txtTitle;
        final NewsAdapter adapter;

        NewsAdapter$ViewHolder(NewsAdapter adapter, View view) {
            this.adapter = adapter;
            // Binding assigns the non-private fields above by id.
            ButterKnife.bind(this, view);
        }
    }
