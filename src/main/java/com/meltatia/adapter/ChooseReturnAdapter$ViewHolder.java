/*
 * Caches the avatar and name views of one patient row in ChooseReturnAdapter; stored as the row's
 * tag so a recycled row skips view lookups.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.AvatarSimpleDraweeView;

public class ChooseReturnAdapter$ViewHolder {
    @BindView(R.id.iv)
    AvatarSimpleDraweeView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    final ChooseReturnAdapter adapter;

    ChooseReturnAdapter$ViewHolder(final ChooseReturnAdapter adapter, final View view) {
        this.adapter = adapter;
        // Fills the @BindView fields from view; before this they are null.
        ButterKnife.bind(this, view);
    }
}
