/*
 * Click listener for the tv_cancle button. The debouncing base class filters quick repeated taps
 * before doClick passes the view to MyPediaActivity.onClick.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvCancleClickListener extends DebouncingOnClickListener {
	final MyPediaActivityViewBinding act;
	final MyPediaActivity activity;
	TvCancleClickListener(MyPediaActivityViewBinding act_, MyPediaActivity activity_) {
		act = act_;
		activity = activity_;
		}
	@Override
	public void doClick(View view) {
		activity.onClick(view);
		}
	}
