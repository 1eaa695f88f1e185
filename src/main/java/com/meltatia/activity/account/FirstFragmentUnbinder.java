package com.meltatia.activity.account;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FirstFragmentUnbinder<T extends FirstFragment> implements
		Unbinder {
	protected T target;

	public FirstFragmentUnbinder(T paramT, Finder paramFinder, Object paramObject) {
		this.target = paramT;
		paramT.ivFirstFrag = paramFinder
						.findRequiredViewAsType(paramObject, 2131689948, "field 'ivFirstFrag'",
								ImageView.class);
		paramT.tvTitle = paramFinder.findRequiredViewAsType(
						paramObject, 2131689869, "field 'tvTitle'",
						TextView.class);
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		target.ivFirstFrag = null;
		target.tvTitle = null;
		this.target = null;
	}
}
