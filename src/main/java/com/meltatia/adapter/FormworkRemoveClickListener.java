/*
 * Deletes one node from the template list when its row's delete icon is tapped, refusing when it
 * is the last one.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.Toast;

class FormworkRemoveClickListener implements View.OnClickListener{

	private FormworkAdapter2 adapter;
	private int position;
	
	FormworkRemoveClickListener(FormworkAdapter2 adapter, int position){
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		// 至少要有一个 todo
		if (adapter.items.size() == 1) {
            if (adapter.context!=null)
            Toast.makeText(adapter.context, "至少需要有一个任务！", Toast.LENGTH_SHORT).show();
        } else {
            adapter.items.remove(position);
            adapter.notifyDataSetChanged();
        }
	}
	
}
