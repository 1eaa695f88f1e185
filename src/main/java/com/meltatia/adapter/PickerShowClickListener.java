/*
 * Shows the time picker built for a row when that row's time area is tapped; the picker's own
 * listener handles the selection.
 */
package com.meltatia.adapter;

import android.view.View;

import com.bigkoo.pickerview.OptionsPickerView;

class PickerShowClickListener implements View.OnClickListener{

	private OptionsPickerView picker;
	
	private FormworkAdapter2 adapter;
	
	PickerShowClickListener(FormworkAdapter2 adapter, OptionsPickerView picker){
		this.adapter = adapter;
		this.picker = picker;
	}
	
	@Override
	public void onClick(View arg0) {
		picker.show();
	}
	
}
