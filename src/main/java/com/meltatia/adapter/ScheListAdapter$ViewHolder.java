/*
 * Holds the type icon and the title, confirm, time and patient-name views of one schedule row,
 * bound by ButterKnife, plus a reference to its ScheListAdapter.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class ScheListAdapter$ViewHolder {
	@BindView(R.id.iv_title)
	ImageView ivTitle;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_com)
	TextView tvCom;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_model_name)
	TextView tvModName;
	final ScheListAdapter adapter;

	ScheListAdapter$ViewHolder(ScheListAdapter adapter, View itemView){
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}
}
