/*
 * Supplies ButterKnife's binding step for NewsReqAdapter$ViewHolder. bind only forwards to
 * createBinding, which returns a new NewsReqViewHolderUnbinder over the holder, the finder and the
 * source object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsReqAdapter$ViewHolder_ViewBinder implements ViewBinder<NewsReqAdapter$ViewHolder>
{
    @Override
    public Unbinder bind(final Finder finder, final NewsReqAdapter$ViewHolder newsReqAdapter$ViewHolder, final Object o) {
        return this.createBinding(finder, newsReqAdapter$ViewHolder, o);
    }
    
    public Unbinder createBinding(final Finder finder, final NewsReqAdapter$ViewHolder newsReqAdapter$ViewHolder, final Object o) {
        return new NewsReqViewHolderUnbinder<NewsReqAdapter$ViewHolder>(newsReqAdapter$ViewHolder, finder, o);
    }
}
