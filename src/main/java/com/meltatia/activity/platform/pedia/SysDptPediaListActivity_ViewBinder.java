/*
 * ButterKnife view binder for SysDptPediaListActivity. bind casts the untyped target, and
 * bindActivity returns a SysDptPediaListActivityViewBinding holding the list and refresh-frame
 * bindings.
 */
package com.meltatia.activity.platform.pedia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysDptPediaListActivity_ViewBinder implements ViewBinder {
	public Unbinder bindActivity(Finder finder, final SysDptPediaListActivity target, Object context) {
		return new SysDptPediaListActivityViewBinding<>(target, finder, context);
	}

	@Override
	public Unbinder bind(Finder finder, Object target, Object context) {
		return bindActivity(finder, (SysDptPediaListActivity) target, context);
	}
}
