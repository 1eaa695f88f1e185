/*
 * ButterKnife view binder for TemplateListWithNumAdapter$ViewHolder. bind() casts the target to
 * that holder type, and bindHolder wraps it in a TemplateNumViewHolderUnbinder, which it returns
 * as the Unbinder.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TemplateListWithNumAdapter$ViewHolder_ViewBinder implements ViewBinder {
	@Override
	public Unbinder bind(Finder finder, Object target, Object source) {
		return TemplateListWithNumAdapter$ViewHolder_ViewBinder.this.bindHolder(finder, (TemplateListWithNumAdapter$ViewHolder) target, source);
	}
	
	public Unbinder bindHolder(Finder finder, TemplateListWithNumAdapter$ViewHolder holder, Object source) {
		return new TemplateNumViewHolderUnbinder<>(holder, finder, source);
	}
}
