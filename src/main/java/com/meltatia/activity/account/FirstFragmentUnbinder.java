/*
 * Looks up FirstFragment's image view and title view in source and stores them on the fragment.
 * unbind nulls both fields and drops the target.
 */
package com.meltatia.activity.account;

import com.meltatia.R;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FirstFragmentUnbinder<T extends FirstFragment> implements
		Unbinder {
	protected T target;

	public FirstFragmentUnbinder(T target, Finder finder, Object source) {
		this.target = target;
		target.ivFirstFrag = finder
						.findRequiredViewAsType(source, R.id.iv_first_frag, "field 'ivFirstFrag'",
								ImageView.class);
		target.tvTitle = finder.findRequiredViewAsType(
						source, R.id.tv_title, "field 'tvTitle'",
						TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		// target is cleared at the end of the first unbind, so a second call throws here.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target.ivFirstFrag = null;
		target.tvTitle = null;
		this.target = null;
	}
}
