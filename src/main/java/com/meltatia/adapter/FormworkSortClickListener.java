/*
 * Opens the adapter's article picker for the sort value of this row's node; the value is read at
 * click time, so a later renumbering is seen.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.bean.FormworkInfo;

class FormworkSortClickListener implements View.OnClickListener{
	
	FormworkAdapter2 adapter;
	FormworkInfo.DataEntity entity;
	
	FormworkSortClickListener(FormworkAdapter2 adapter, FormworkInfo.DataEntity entity){
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View arg0) {
		adapter.showPediaPicker(entity.getSort());
	}
	
}
