/*
 * Long-pressing opens AddTrendAcitivty; returning false leaves the long press unconsumed for the
 * view.
 */
package com.meltatia.activity.circle;

import android.content.Intent;
import android.view.View;

class CircleLongClickListener implements View.OnLongClickListener {
    final CircleActivity activity;

    CircleLongClickListener(CircleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        this.activity.startActivity(new Intent(this.activity, AddTrendAcitivty.class));
        return false;
    }
}
