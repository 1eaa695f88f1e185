/*
 * Holds the avatar, name and content views of one TemPedia search row in the shared item_search
 * layout, bound by ButterKnife, with a reference to its adapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class SearchTemPediaAdapter$ViewHolder {

    @BindView(R.id.iv_avatar)
    AvatarSimpleDraweeView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    final SearchTemPediaAdapter adapter;

    SearchTemPediaAdapter$ViewHolder(SearchTemPediaAdapter adapter, View itemView){
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }
}
