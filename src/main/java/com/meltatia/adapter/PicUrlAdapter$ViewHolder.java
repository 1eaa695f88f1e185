/*
 * Holds one preview row's PhotoView, bound by ButterKnife from the inflated item view, plus a
 * reference back to its adapter.
 */
package com.meltatia.adapter;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.library.PhotoView;
import com.meltatia.R;

public class PicUrlAdapter$ViewHolder {
	@BindView(R.id.iv_pick)
	PhotoView ivPick;
	final PicUrlAdapter adapter;

	PicUrlAdapter$ViewHolder(PicUrlAdapter adapter, View itemView){
		this.adapter = adapter;
		ButterKnife.bind(this, itemView);
	}
}
