/*
 * Supplies ButterKnife's binding step for NewsListAdapter$ViewHolder4. bind only forwards to
 * createBinding, which returns a new NewsListViewHolder4Unbinder over the holder, the finder and
 * the source object.
 */
package com.meltatia.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewsListAdapter$ViewHolder4_ViewBinder implements ViewBinder<NewsListAdapter$ViewHolder4>
{
    @Override
    public Unbinder bind(final Finder finder, final NewsListAdapter$ViewHolder4 newsListAdapter$ViewHolder4, final Object o) {
        return this.createBinding(finder, newsListAdapter$ViewHolder4, o);
    }
    
    public Unbinder createBinding(final Finder finder, final NewsListAdapter$ViewHolder4 newsListAdapter$ViewHolder4, final Object o) {
        return new NewsListViewHolder4Unbinder<NewsListAdapter$ViewHolder4>(newsListAdapter$ViewHolder4, finder, o);
    }
}
