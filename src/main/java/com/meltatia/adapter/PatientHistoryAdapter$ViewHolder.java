/*
 * Holds the views of one history-note row in PatientHistoryAdapter, bound by ButterKnife from the
 * row view, plus the article list adapter that getView creates for notes that have articles.
 */
package com.meltatia.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meltatia.R;
import com.meltatia.view.MyGridView;
import com.meltatia.view.MyListView;

class PatientHistoryAdapter$ViewHolder {
    @BindView(R.id.txt_name)
    TextView tvName;
    @BindView(R.id.txt_sort)
    TextView tvSort;
    @BindView(R.id.txt_time)
    TextView tvTime;
    @BindView(R.id.txt_creator)
    TextView tvCreator;
    /**
     * Not bound from the layout; getView sets it only when the note has articles.
     */
    PediaListAdapter pediaAdapter;
    @BindView(R.id.book_med)
    LinearLayout bookMed;
    @BindView(R.id.txt_content)
    TextView tvContent;
    @BindView(R.id.gv_picture)
    MyGridView gv;
    @BindView(R.id.lv_pedia)
    MyListView lvPedia;
    final PatientHistoryAdapter adapter;

    PatientHistoryAdapter$ViewHolder(PatientHistoryAdapter adapter, View view) {
        this.adapter = adapter;
        ButterKnife.bind(this, view);
    }
}
