/*
 * Implements ButterKnife's ViewBinder for the group-management row holder: bind forwards to
 * createBinding, which returns a GroupManageViewHolderBinder built from the holder, the finder and
 * the source object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupManageAdapter$ViewHolder_ViewBinder implements ViewBinder<GroupManageAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, GroupManageAdapter$ViewHolder target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(final Finder finder, final GroupManageAdapter$ViewHolder target, Object source) {
        return new GroupManageViewHolderBinder<>(target, finder, source);
    }
}
