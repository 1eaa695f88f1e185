/*
 * Shows a CirclePopWindow just below the tapped view when a note's more button is clicked, built
 * with the note's is_complimented value. Item choices go to CirclePopItemSelectListener, which
 * reads this listener's adapter, entity and position.
 */
package com.meltatia.adapter;

import android.view.View;

import com.meltatia.bean.CircleInfo;
import com.meltatia.view.myview.CirclePopWindow;

class CircleMoreClickListener implements View.OnClickListener{
    final CirclelistAdapter adapter;
    final CircleInfo.DataEntity entity;
    final int position;

    CircleMoreClickListener(CirclelistAdapter adapter, CircleInfo.DataEntity entity, int position) {
        this.adapter = adapter;
        this.entity = entity;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        CirclePopWindow popWindow = new CirclePopWindow(adapter.context, entity.getIs_complimented());
        popWindow.setOnItemListener(new CirclePopItemSelectListener(this, popWindow));
        popWindow.showAsDropDown(v, 10, 10);
    }
}
