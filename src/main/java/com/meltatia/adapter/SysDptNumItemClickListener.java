/*
 * Opens SysPediaActivity for the tapped department, passing its id and name. It also forwards the
 * type and sort_num extras that started the current SysDptPediaListActivity, using request code 1.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.SysPediaActivity;
import com.meltatia.activity.platform.pedia.SysDptPediaListActivity;
import com.meltatia.bean.SysNumInfo;

class SysDptNumItemClickListener implements View.OnClickListener{

	SysDptNumAdapter adapter;
	SysNumInfo.DataEntity entity;
	
	SysDptNumItemClickListener(SysDptNumAdapter adapter, SysNumInfo.DataEntity entity){
		this.adapter = adapter;
		this.entity = entity;
	}
	
	@Override
	public void onClick(View arg0) {
		// 点击查看具体的科室信息
		Intent intent = new Intent();
		intent.setClass(adapter.context, SysPediaActivity.class);
		intent.putExtra("sysdepartment_id", entity.getId());
		intent.putExtra("sysdepartment_name", entity.getName());
		// Forwarding type and sort_num carries the values given to PediaActivity on to
		// SysPediaActivity, where type "1" makes a tap return the chosen article; the adapter's
		// context must be a SysDptPediaListActivity for these casts.
		intent.putExtra("type", ((SysDptPediaListActivity)adapter.context).getIntent().getStringExtra("type"));
		intent.putExtra("sort_num", ((SysDptPediaListActivity)adapter.context).getIntent().getStringExtra("sort_num"));
		((SysDptPediaListActivity)adapter.context).startActivityForResult(intent,1);
	}

}
