/*
 * Row holder for TemplateAdapter; ButterKnife.bind fills the go arrow, name and creator views in
 * the constructor.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class TemplateAdapter$ViewHolder {
	@BindView(R.id.iv_go)
	ImageView ivGo;
	@BindView(R.id.tv_name)
	TextView tvName;
	/**
	 * The creator label is bound to the msg_creator id, not a tv_ id.
	 */
	@BindView(R.id.msg_creator)
	TextView tvCreator;
	final TemplateAdapter adapter;

	TemplateAdapter$ViewHolder(TemplateAdapter adapter, View view) {
		this.adapter = adapter;
		ButterKnife.bind(this, view);
	}
}
