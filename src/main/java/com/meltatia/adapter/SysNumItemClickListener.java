/*
 * Opens SysDptPediaListActivity for the tapped entry's id and name with request code 1. It
 * forwards type and sort_num from the intent that started the current PediaActivity.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.activity.platform.pedia.SysDptPediaListActivity;
import com.meltatia.bean.SysNumInfo;

class SysNumItemClickListener implements View.OnClickListener{

	SysNumAdapter adapter;
	SysNumInfo.DataEntity entity;
	
	SysNumItemClickListener(SysNumAdapter adapter, SysNumInfo.DataEntity entity){
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View arg0) {
		// 点击查看具体的科室信息
		Intent intent = new Intent();
		intent.setClass(adapter.context, SysDptPediaListActivity.class);
		intent.putExtra("sysdepartment_id", entity.getId());
		intent.putExtra("sysdepartment_name", entity.getName());
		// The adapter's context must be a PediaActivity for these casts; the forwarded extras
		// include those PediaPickerItemClickListener sets when it opens PediaActivity.
		intent.putExtra("type", ((PediaActivity)adapter.context).getIntent().getStringExtra("type"));
		intent.putExtra("sort_num", ((PediaActivity)adapter.context).getIntent().getStringExtra("sort_num"));
		((PediaActivity)adapter.context).startActivityForResult(intent,1);
	}
	
}
