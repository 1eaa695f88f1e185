/*
 * Caches the image, title, time and content views of one news row; the constructor binds these
 * annotated fields against the row view.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class HomeAdapter$ViewHolder {
	@BindView(R.id.iv)
	AvatarSimpleDraweeView iv;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_content)
	TextView tvContent;
	final HomeAdapter adapter;

	HomeAdapter$ViewHolder(HomeAdapter adapter, View v) {
		this.adapter = adapter;
		ButterKnife.bind(this, v);
	}
}
