/*
 * Click handler for one row of MyReleseAdapter. It opens MyPediaActivity from the adapter's
 * context with the entity's id under "wparticleId" and its title under "title". Each row's
 * listener holds only that row's entity.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.pedia.MyPediaActivity;
import com.meltatia.bean.PediaInfo;

class MyReleseItemClickListener implements View.OnClickListener {
  final PediaInfo.DataEntity entity;
  final MyReleseAdapter adapter;

  MyReleseItemClickListener(MyReleseAdapter adapter, PediaInfo.DataEntity entity) {
    this.adapter = adapter;
    this.entity = entity;
  }

  @Override
  public void onClick(View v) {
    Intent intent = new Intent();
    intent.setClass(adapter.context, MyPediaActivity.class);
    intent.putExtra("wparticleId", entity.getId());
    intent.putExtra("title", entity.getTitle());
    adapter.context.startActivity(intent);
  }
}
