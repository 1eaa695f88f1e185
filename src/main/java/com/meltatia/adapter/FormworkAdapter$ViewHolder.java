/*
 * Holds the views of one template step row, including a nested list for attached articles and the
 * adapter last created for that list; the constructor binds the annotated view fields against the
 * row.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.MyListView;

public class FormworkAdapter$ViewHolder {
	@BindView(R.id.tv_sort)
	TextView tvSort;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.lv_pedia)
	MyListView lvPedia;
	@BindView(R.id.ll_interv)
	LinearLayout llInterv;
	@BindView(R.id.tv_isju)
	TextView tvIsJu;
	@BindView(R.id.tv_interver)
	TextView tvInterver;
	TempPediaAdapter pediaAdapter;
	final FormworkAdapter adapter;

	FormworkAdapter$ViewHolder(FormworkAdapter adapter, View v) {
		this.adapter = adapter;
		ButterKnife.bind(this, v);
	}
}
