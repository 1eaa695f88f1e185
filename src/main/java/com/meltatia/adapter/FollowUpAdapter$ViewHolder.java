/*
 * Caches the views of one follow-up row so getView can reuse them through the row's tag instead of
 * looking each one up again; the constructor binds every annotated field against the row view.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class FollowUpAdapter$ViewHolder {
	@BindView(R.id.iv_avatar)
	AvatarSimpleDraweeView ivAvatar;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_date)
	TextView tvDate;
	@BindView(R.id.tv_status)
	TextView tvStatus;
	final FollowUpAdapter adapter;

	FollowUpAdapter$ViewHolder(FollowUpAdapter adapter, View v) {
		this.adapter = adapter;
		ButterKnife.bind(this, v);
	}
}
