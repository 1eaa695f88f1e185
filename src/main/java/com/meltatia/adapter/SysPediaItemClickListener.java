/*
 * Handles a tap on an article row in one of two ways, chosen by the type extra of the adapter's
 * launchIntent.
 */
package com.meltatia.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.SysPediaActivity;
import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.PediaInfo;

class SysPediaItemClickListener implements View.OnClickListener{

	SysPediaAdapter adapter;
	PediaInfo.DataEntity entity;
	
	SysPediaItemClickListener(SysPediaAdapter adapter, PediaInfo.DataEntity entity){
		this.adapter = adapter;
		this.entity = entity;
	}

	@Override
	public void onClick(View arg0) {
		// 如果是点击自定义模板的话
		if(adapter.launchIntent.getStringExtra("type")!=null && adapter.launchIntent.getStringExtra("type").contentEquals("1")){
			Intent intent2 = new Intent();
			if(adapter.selectKey!=null && !adapter.selectKey.isEmpty()){
				intent2.putExtra("sort_num", adapter.selectKey);
			}
			intent2.putExtra("wparticleId", entity.getId());
			intent2.putExtra("wparticletitle", entity.getTitle());
			intent2.putExtra("wparticlecontent", entity.getContent());
			intent2.putExtra("wparticlesourse", entity.getSelect_from());
			((SysPediaActivity)adapter.context).setResult(Activity.RESULT_OK, intent2);
			((SysPediaActivity)adapter.context).finish();
		}else{
			Intent intent = new Intent();
			intent.setClass(adapter.context, MyPediaActivity.class);
			intent.putExtra("wparticleId", entity.getId());
			intent.putExtra("title", entity.getTitle());
			adapter.context.startActivity(intent);
		}
		
	}

}
