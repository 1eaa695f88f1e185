/*
 * Opens ScheDetailActivity for the tapped schedule row, passing the entity's id and type as
 * schedule_id and schedule_type. The entity is the one captured when the row's listener was
 * created, and the activity is started from the adapter's context.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.platform.schedule.ScheDetailActivity;
import com.meltatia.bean.ScheListInfo.DataEntity;

class ScheItemClickListener implements View.OnClickListener {
    final ScheListAdapter adapter;
    final DataEntity entity;

    ScheItemClickListener(ScheListAdapter scheListAdapter, DataEntity dataEntity) {
        this.adapter = scheListAdapter;
        this.entity = dataEntity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, ScheDetailActivity.class);
        intent.putExtra("schedule_id", this.entity.getId());
        intent.putExtra("schedule_type", this.entity.getType());
        this.adapter.context.startActivity(intent);
    }
}
