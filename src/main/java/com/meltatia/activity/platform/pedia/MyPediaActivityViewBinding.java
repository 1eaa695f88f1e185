/*
 * Binds MyPediaActivity's WebView and three text buttons from the layout, and sends taps on the
 * buttons to the activity's onClick through debouncing listeners. unbind clears the fields and the
 * listeners again. Each button view is also kept here, because unbind has to remove the listener
 * set on it.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.meltatia.R;

public class MyPediaActivityViewBinding<T extends com.meltatia.activity.platform.pedia.MyPediaActivity> implements Unbinder {
	protected T activity;

	private View addView;
	private View cancleView;
	private View deleteView;

	public MyPediaActivityViewBinding(final T activity, Finder finder, Object source) {
		this.activity = activity;

		// Each required lookup carries a description that names the field, used in the error
		// raised when the id is missing.
		activity.wvContent = finder.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
		View view;
		view = finder.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onClick'");
		activity.tvAdd = finder.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
		addView = view;
		view.setOnClickListener(new TvAddClickListener(this, activity));
		view = finder.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
		activity.tvCancle = finder.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
		cancleView = view;
		view.setOnClickListener(new TvCancleClickListener(this, activity));
		view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
		activity.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
		deleteView = view;
		view.setOnClickListener(new TvDeleteClickListener(this, activity));
	}

	@Override
	public void unbind() {
		T target = activity;
		// activity is nulled at the end, so a second call to unbind throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.wvContent = null;
		target.tvAdd = null;
		target.tvCancle = null;
		target.tvDelete = null;

		// Removing the listeners stops the views from holding listeners that point back at the
		// activity.
		addView.setOnClickListener(null);
		addView = null;
		cancleView.setOnClickListener(null);
		cancleView = null;
		deleteView.setOnClickListener(null);
		deleteView = null;

		activity = null;
	}
}
