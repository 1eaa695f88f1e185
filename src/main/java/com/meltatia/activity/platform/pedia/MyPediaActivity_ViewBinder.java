/*
 * ButterKnife view binder for MyPediaActivity. bind casts the untyped target, and bindActivity
 * builds the MyPediaActivityViewBinding that sets the activity's views and click listeners.
 */
package com.meltatia.activity.platform.pedia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyPediaActivity_ViewBinder implements ViewBinder {
	public Unbinder bindActivity(Finder finder, final MyPediaActivity target, Object context) {
		return new MyPediaActivityViewBinding<>(target, finder, context);
	}

	@Override
	public Unbinder bind(Finder finder, Object target, Object context) {
		return bindActivity(finder, (MyPediaActivity) target, context);
	}
}
