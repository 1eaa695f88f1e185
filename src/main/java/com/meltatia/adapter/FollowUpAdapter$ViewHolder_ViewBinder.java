/*
 * Implements ButterKnife's ViewBinder for the follow-up row holder: bind forwards to
 * createBinding, which returns a FollowUpViewHolderUnbinder built from the holder, the finder and
 * the source object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowUpAdapter$ViewHolder_ViewBinder implements ViewBinder<FollowUpAdapter$ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, FollowUpAdapter$ViewHolder target, Object source) {
        return createBinding(finder, target, source);
    }

    public Unbinder createBinding(final Finder finder, final FollowUpAdapter$ViewHolder target, Object source) {
        return new FollowUpViewHolderUnbinder<>(target, finder, source);
    }
}
