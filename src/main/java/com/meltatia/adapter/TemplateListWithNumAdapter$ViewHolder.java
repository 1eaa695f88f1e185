/*
 * Row holder for TemplateListWithNumAdapter; ButterKnife.bind fills the go arrow, name and count
 * views in the constructor.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class TemplateListWithNumAdapter$ViewHolder {
	@BindView(R.id.iv_go)
	ImageView ivGo;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.tv_num)
	TextView tvNum;
	final TemplateListWithNumAdapter adapter;

	TemplateListWithNumAdapter$ViewHolder(TemplateListWithNumAdapter adapter, View view) {
		this.adapter = adapter;
		ButterKnife.bind(this, view);
	}
}
