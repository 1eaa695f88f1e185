/*
 * Supplies ButterKnife's binding step for NewsWorkAdapter$ViewHolder. bind only forwards to
 * createBinding, which returns a new NewsWorkViewHolderBinding over the holder, the finder and the
 * source object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsWorkAdapter$ViewHolder_ViewBinder implements ViewBinder<NewsWorkAdapter$ViewHolder>
{
    @Override
    public Unbinder bind(final Finder finder, final NewsWorkAdapter$ViewHolder newsWorkAdapter$ViewHolder, final Object o) {
        return this.createBinding(finder, newsWorkAdapter$ViewHolder, o);
    }
    
    public Unbinder createBinding(final Finder finder, final NewsWorkAdapter$ViewHolder newsWorkAdapter$ViewHolder, final Object o) {
        return new NewsWorkViewHolderBinding<NewsWorkAdapter$ViewHolder>(newsWorkAdapter$ViewHolder, finder, o);
    }
}
