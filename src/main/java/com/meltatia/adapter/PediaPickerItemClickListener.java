/*
 * Handles the action sheet from showPediaPicker: choosing its only option opens PediaActivity for
 * a result with request code 9011, passing type "1" and the node's sort value as sort_num. Other
 * positions do nothing.
 */
package com.meltatia.adapter;

import android.content.Intent;

import com.meltatia.activity.BaseActivity;
import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.view.iosalert.OnItemClickListener;

class PediaPickerItemClickListener implements OnItemClickListener {

	private FormworkAdapter2 adapter;
	private String sortNum;
	
	PediaPickerItemClickListener(FormworkAdapter2 adapter, String sortNum){
		this.adapter = adapter;
		this.sortNum = sortNum;
	}
	
	@Override
	public void onItemClick(Object item, int position) {
		if(position == 0){
			Intent intent = new Intent();
        	intent.setClass(adapter.context, PediaActivity.class);
        	
        	// 设置一个type，供选择患教知识的时候判断
        	intent.putExtra("type", "1");
        	intent.putExtra("sort_num",sortNum);
    		((BaseActivity)adapter.getContext()).startActivityForResult(intent, 9011);
    	}
	}

}
