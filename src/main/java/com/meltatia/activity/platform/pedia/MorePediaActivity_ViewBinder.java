/*
 * ButterKnife view binder for MorePediaActivity. bind casts the untyped target to
 * MorePediaActivity, and bindActivity returns a new MorePediaActivityBinding as the Unbinder for
 * that activity's bindings.
 */
package com.meltatia.activity.platform.pedia;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MorePediaActivity_ViewBinder implements ViewBinder {
	public Unbinder bindActivity(Finder finder, final MorePediaActivity target, Object context) {
		return new MorePediaActivityBinding<>(target, finder, context);
	}

	@Override
	public Unbinder bind(Finder finder, Object target, Object context) {
		return bindActivity(finder, (MorePediaActivity) target, context);
	}
}
