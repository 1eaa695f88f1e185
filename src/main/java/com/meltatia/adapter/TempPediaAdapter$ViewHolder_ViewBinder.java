/*
 * ButterKnife view binder for TempPediaAdapter$ViewHolder. bind() casts the target to that holder,
 * and bindHolder returns a TempPediaViewHolderBinder as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TempPediaAdapter$ViewHolder_ViewBinder implements ViewBinder {
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		return TempPediaAdapter$ViewHolder_ViewBinder.this.bindHolder(finder, (TempPediaAdapter$ViewHolder) target, source);
	}
	
	public Unbinder bindHolder(Finder finder, TempPediaAdapter$ViewHolder holder, Object source) {
		return new TempPediaViewHolderBinder<>(holder, finder, source);
	}
}
