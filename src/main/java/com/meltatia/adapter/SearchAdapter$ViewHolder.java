/*
 * Holds the avatar, name and content views of one search-result row, bound by ButterKnife, with a
 * reference back to its SearchAdapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class SearchAdapter$ViewHolder {

    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    final SearchAdapter adapter;

    SearchAdapter$ViewHolder(SearchAdapter adapter, View itemView){
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
