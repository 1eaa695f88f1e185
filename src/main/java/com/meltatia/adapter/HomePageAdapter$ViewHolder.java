/*
 * Caches the day, month, content, image and trash views of one article row; the constructor binds
 * these annotated fields against the row view.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class HomePageAdapter$ViewHolder {
	@BindView(R.id.tv_day)
	TextView day;
	@BindView(R.id.tv_month)
	TextView month;
	@BindView(R.id.content)
	TextView content;
	@BindView(R.id.iv)
	ImageView iv;
	@BindView(R.id.iv_transh)
	ImageView transh;
	final HomePageAdapter adapter;
	
	HomePageAdapter$ViewHolder(HomePageAdapter adapter, View v) {
		this.adapter = adapter;
		ButterKnife.bind(this, v);
	}
}
