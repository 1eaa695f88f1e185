/*
 * Opens LookPicActivity from the adapter's context on every tap; the Intent carries no extras, so
 * the tapped picture is not passed along.
 */
package com.meltatia.adapter;

import android.content.Intent;
import android.view.View;

import com.meltatia.activity.circle.LookPicActivity;

/**
 * A tap on a grid picture opens the picture viewer.
 */
class CircleGvClickListener implements View.OnClickListener {
    final CircleGvAdapter adapter;

    CircleGvClickListener(CircleGvAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.context.startActivity(new Intent(adapter.context, LookPicActivity.class));
    }
}
