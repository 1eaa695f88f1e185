/*
 * Caches the four text views of one MyCollAdapter row, filled by ButterKnife from the view given
 * to the constructor.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class MyCollAdapter$ViewHolder {

        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.tv_dpt) TextView tvDpt;
        @BindView(R.id.tv_select_from) TextView tvSelectFrom;
        @BindView(R.id.tv_title) TextView tvTitle;
        final MyCollAdapter adapter;

        MyCollAdapter$ViewHolder(MyCollAdapter adapter, View view) {
            this.adapter = adapter;
            // Each @BindView field stays non-private so binding can assign it.
            ButterKnife.bind(this, view);
        }
    }
