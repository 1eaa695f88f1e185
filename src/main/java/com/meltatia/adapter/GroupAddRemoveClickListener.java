/*
 * Removes the list entry at the row position captured when this listener was built, then redraws
 * the whole GroupAddAdapter list.
 */
package com.meltatia.adapter;

import android.view.View;

class GroupAddRemoveClickListener implements View.OnClickListener {
    final GroupAddAdapter adapter;
    final int position;

    GroupAddRemoveClickListener(GroupAddAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View v)
    {
        this.adapter.items.remove(this.position);
        this.adapter.notifyDataSetChanged();
    }
}
