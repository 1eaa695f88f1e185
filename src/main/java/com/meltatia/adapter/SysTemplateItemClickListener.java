/*
 * Opens the content screen for the tapped template and passes its id. A templateType of "1" picks
 * TemplateContentActivity and "2" picks NegoTemplateContentActivity, each with its own title.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.bean.TemplateListInfo;

class SysTemplateItemClickListener implements View.OnClickListener{

	SysTemplateAdapter adapter;
	TemplateListInfo.DataEntity entity;
	
	SysTemplateItemClickListener(SysTemplateAdapter adapter, TemplateListInfo.DataEntity entity){
		this.adapter = adapter;
		this.entity = entity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		// Patient extras are forwarded only when patientId is present and non-empty, and
		// patient_name and manager_type travel with it.
		if(adapter.launchIntent.getStringExtra("patientId")!=null && !adapter.launchIntent.getStringExtra("patientId").contentEquals("")){
			intent.putExtra("patientId", adapter.launchIntent.getStringExtra("patientId"));
			intent.putExtra("patient_name",adapter.launchIntent.getStringExtra("patient_name"));
			intent.putExtra("manager_type",adapter.launchIntent.getStringExtra("manager_type"));
		}
		intent.putExtra("wptemplate_id", entity.getId());
		// templateType is compared with "1" and then "2", and each match sets both the target
		// screen and the title.
		if(adapter.templateType.contentEquals("1")){
			intent.setClass(adapter.context, TemplateContentActivity.class);
			intent.putExtra("title", "系统随访模板");
		}else if(adapter.templateType.contentEquals("2")){
			intent.setClass(adapter.context, NegoTemplateContentActivity.class);
			intent.putExtra("title", "系统叮嘱模板");
		}
		adapter.context.startActivity(intent);
	}
	
}
