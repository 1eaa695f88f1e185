/*
 * Caches the container and name views of one group-management row; the constructor binds these
 * annotated fields against the row view.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class GroupManageAdapter$ViewHolder {
	@BindView(R.id.ll_container)
	LinearLayout llContainer;
	@BindView(R.id.tv_name)
	TextView tvName;
	final GroupManageAdapter adapter;

	GroupManageAdapter$ViewHolder(GroupManageAdapter adapter, View v) {
		this.adapter = adapter;
		ButterKnife.bind(this, v);
	}
}
