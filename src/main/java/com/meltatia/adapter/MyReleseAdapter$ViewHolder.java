/*
 * Caches the title and date views of one MyReleseAdapter row, filled by ButterKnife from the view
 * given to the constructor.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;

public class MyReleseAdapter$ViewHolder {

        @BindView(R.id.tv_date) TextView tvDate;
        @BindView(R.id.tv_title) TextView tvTitle;
        final MyReleseAdapter adapter;


        MyReleseAdapter$ViewHolder(MyReleseAdapter adapter, View view) {
            this.adapter = adapter;
            // Needs the @BindView fields to be non-private.
            ButterKnife.bind(this, view);
        }
    }
