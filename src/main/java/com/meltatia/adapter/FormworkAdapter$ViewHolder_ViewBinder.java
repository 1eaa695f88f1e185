/*
 * Implements ButterKnife's ViewBinder for the template row holder: bind forwards to createBinding,
 * which returns a FormworkViewHolderUnbinder built from the holder, the finder and the source
 * object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FormworkAdapter$ViewHolder_ViewBinder implements ViewBinder<FormworkAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, FormworkAdapter$ViewHolder target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(final Finder finder, final FormworkAdapter$ViewHolder target, Object source) {
        return new FormworkViewHolderUnbinder<>(target, finder, source);
    }
}
