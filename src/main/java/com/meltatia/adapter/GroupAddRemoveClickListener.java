package com.meltatia.adapter;

import android.view.View;

/**
 * Removes the item at the position captured at creation, so rows must be rebound after each
 * removal.
 */
class GroupAddRemoveClickListener implements View.OnClickListener {
    final GroupAddAdapter adapter;
    final int position;

    GroupAddRemoveClickListener(GroupAddAdapter paramGroupAddAdapter, int paramInt)
    {
        this.adapter = paramGroupAddAdapter;
        this.position = paramInt;
    }

    public void onClick(View paramView)
    {
        this.adapter.items.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
