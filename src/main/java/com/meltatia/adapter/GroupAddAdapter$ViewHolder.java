/*
 * Caches the avatar, delete and add views of one grid cell; the constructor binds these annotated
 * fields against the cell view.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class GroupAddAdapter$ViewHolder {
	@BindView(R.id.iv_avatar)
	AvatarSimpleDraweeView ivAvatar;
	@BindView(R.id.iv_delete)
	ImageView ivDelete;
	@BindView(R.id.iv_add)
	ImageView ivAdd;
	final GroupAddAdapter adapter;

	GroupAddAdapter$ViewHolder(GroupAddAdapter adapter, View v) {
		this.adapter = adapter;
		ButterKnife.bind(this, v);
	}
}
