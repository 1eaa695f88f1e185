/*
 * ButterKnife view binder for TemplateAdapter$ViewHolder. bind() casts the target, and bindHolder
 * returns a TemplateViewHolderUnbinder over it.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TemplateAdapter$ViewHolder_ViewBinder implements ViewBinder {
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		return TemplateAdapter$ViewHolder_ViewBinder.this.bindHolder(finder, (TemplateAdapter$ViewHolder) target, source);
	}
	
	public Unbinder bindHolder(Finder finder, TemplateAdapter$ViewHolder holder, Object source) {
		return new TemplateViewHolderUnbinder<>(holder, finder, source);
	}
}
