/*
 * Removes the entry at the row's captured position from the TempPediaAdapter's items and redraws
 * that list.
 */
package com.meltatia.adapter;

import android.view.View;

class TempPediaRemoveClickListener implements View.OnClickListener{
	
	TempPediaAdapter adapter;
	int position;
	
	TempPediaRemoveClickListener(TempPediaAdapter adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		adapter.items.remove(position);
        adapter.notifyDataSetChanged();
    }

}
