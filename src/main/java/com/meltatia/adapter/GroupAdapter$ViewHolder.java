/*
 * Caches the avatar, name, department and description views of one group row; the constructor
 * binds these annotated fields against the row view.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class GroupAdapter$ViewHolder {
	@BindView(R.id.iv_avatar)
	AvatarSimpleDraweeView ivAvatar;
	@BindView(R.id.name)
	TextView name;
	@BindView(R.id.tv_department)
	TextView dptName;
	@BindView(R.id.tv_desp)
	TextView desp;
	final GroupAdapter adapter;

	GroupAdapter$ViewHolder(GroupAdapter adapter, View v) {
		this.adapter = adapter;
		ButterKnife.bind(this, v);
	}
}
