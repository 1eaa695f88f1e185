/*
 * Row holder for TempPediaAdapter; ButterKnife.bind fills the title and delete views from the row
 * view in the constructor.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class TempPediaAdapter$ViewHolder {
	@BindView(R.id.tv_pedia_title)
	TextView tvPediaTitle;
	@BindView(R.id.iv_del)
	ImageView ivDel;
	final TempPediaAdapter adapter;

	TempPediaAdapter$ViewHolder(TempPediaAdapter adapter, View view) {
		this.adapter = adapter;
		ButterKnife.bind(this, view);
	}
}
