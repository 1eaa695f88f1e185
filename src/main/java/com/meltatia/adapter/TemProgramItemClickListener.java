/*
 * Opens the tapped template with its id and collected flag. A programType of "1" picks
 * TemplateContentActivity, and any other value picks NegoTemplateContentActivity.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.communicate.NegoTemplateContentActivity;
import com.meltatia.activity.platform.interview.TemplateContentActivity;
import com.meltatia.bean.TemplateListInfo;

class TemProgramItemClickListener implements View.OnClickListener{

	private TemProgramAdapter adapter;
	private TemplateListInfo.DataEntity entity;
	
	TemProgramItemClickListener(TemProgramAdapter adapter, TemplateListInfo.DataEntity entity){
		this.adapter = adapter;
		this.entity = entity;
	}
	
	@Override
	public void onClick(View arg0) {
		// 点击后设置 跳转到 TemplateContentActivity 或者NegoTemplateContentActivity
		Intent intent = new Intent();
		intent.putExtra("wptemplate_id", entity.getId());
		intent.putExtra("isCollection", entity.getIs_collected());
		// The title and the screen are set together: "1" gives the follow-up template title, and
		// anything else gives the communication template title.
		if("1".contentEquals(adapter.programType)){
			intent.putExtra("title", "随访模板");
			intent.setClass(adapter.context, TemplateContentActivity.class);
		}else{
			intent.putExtra("title", "沟通模板");
			intent.setClass(adapter.context, NegoTemplateContentActivity.class);
		}
		adapter.context.startActivity(intent);
	}
	
}
