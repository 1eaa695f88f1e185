/*
 * Opens MyPediaActivity for an article attached to a template node, passing its article id and
 * title. Nothing happens when the adapter has no context.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.FormworkInfo;

class TempPediaItemClickListener implements View.OnClickListener{
	
	TempPediaAdapter adapter;
	FormworkInfo.DataEntity.ArticleEntity article;
	
	TempPediaItemClickListener(TempPediaAdapter adapter, FormworkInfo.DataEntity.ArticleEntity article){
		this.adapter = adapter;
		this.article = article;
	}
	
	@Override
	public void onClick(View arg0) {
		if(adapter.context != null){
			Intent intent = new Intent(adapter.context, MyPediaActivity.class);
			intent.putExtra("wparticleId", article.getArticle_id());
			intent.putExtra("title", article.getArticle_title());
			adapter.context.startActivity(intent);
		}
	}

}
