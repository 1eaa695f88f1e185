/*
 * Holds the single image view of one grid cell in CircleGvAdapter, kept as the cell's tag for
 * reuse.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class CircleGvAdapter$ViewHolder {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    final CircleGvAdapter adapter;

    CircleGvAdapter$ViewHolder(final CircleGvAdapter adapter, final View view) {
        this.adapter = adapter;
        // Fills ivImg from view.
        ButterKnife.bind(this, view);
    }
}
