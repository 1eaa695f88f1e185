/*
 * Copies text typed into a row's content field back into its template node, then stores that node
 * at the captured position in the adapter's items. Only afterTextChanged does any work.
 */
package com.meltatia.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.meltatia.bean.FormworkInfo;

class FormworkContentWatcher implements TextWatcher{

	private FormworkAdapter2 adapter;
	private FormworkInfo.DataEntity entity;
	private int position;
	
	FormworkContentWatcher( FormworkAdapter2 adapter, 
								FormworkInfo.DataEntity entity, 
								int position){
		this.adapter = adapter;
		this.entity = entity;
		this.position = position;
	}
	
	@Override
	public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
			int arg3) {
		
	}

	@Override
	public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
		
	}

	@Override
	public void afterTextChanged(Editable arg0) {
		// Empty text is ignored, so clearing the field keeps the previous content in the entity.
		if (arg0 != null && !"".equals(arg0.toString())) {
            entity.setContent(arg0.toString());
            adapter.items.set(position, entity);
        }
	}

	
	
}
