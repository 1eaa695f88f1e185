/*
 * Supplies ButterKnife's binding step for NewsListAdapter$ViewHolder2. bind only forwards to
 * createBinding, which returns a new NewsListViewHolder2Unbinder over the holder, the finder and
 * the source object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsListAdapter$ViewHolder2_ViewBinder implements ViewBinder<NewsListAdapter$ViewHolder2>
{
    @Override
    public Unbinder bind(final Finder finder, final NewsListAdapter$ViewHolder2 newsListAdapter$ViewHolder2, final Object o) {
        return this.createBinding(finder, newsListAdapter$ViewHolder2, o);
    }
    
    public Unbinder createBinding(final Finder finder, final NewsListAdapter$ViewHolder2 newsListAdapter$ViewHolder2, final Object o) {
        return new NewsListViewHolder2Unbinder<NewsListAdapter$ViewHolder2>(newsListAdapter$ViewHolder2, finder, o);
    }
}
