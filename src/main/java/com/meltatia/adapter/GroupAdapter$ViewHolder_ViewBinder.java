/*
 * Implements ButterKnife's ViewBinder for the group row holder: bind forwards to createBinding,
 * which returns a GroupAdapterViewHolderBinder built from the holder, the finder and the source
 * object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupAdapter$ViewHolder_ViewBinder implements ViewBinder<GroupAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GroupAdapter$ViewHolder target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(final Finder finder, final GroupAdapter$ViewHolder target, Object source) {
        return new GroupAdapterViewHolderBinder<>(target, finder, source);
    }
}
