/*
 * Implements ButterKnife's ViewBinder for the grid cell holder: bind forwards to createBinding,
 * which returns a GroupAddViewHolderBinder built from the holder, the finder and the source
 * object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupAddAdapter$ViewHolder_ViewBinder implements ViewBinder<GroupAddAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GroupAddAdapter$ViewHolder target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(final Finder finder, final GroupAddAdapter$ViewHolder target, Object source) {
        return new GroupAddViewHolderBinder<>(target, finder, source);
    }
}
