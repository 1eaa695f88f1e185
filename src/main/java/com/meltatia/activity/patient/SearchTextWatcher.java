/*
 * Switches ChoosePatientActivity in and out of search mode in afterTextChanged, reading and
 * changing the activity's lvSearch, ivClear and emptyView fields directly. Filtering itself is
 * left to the activity's filterPatients.
 */
package com.meltatia.activity.patient;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * An empty keyword hides the search list, the clear icon and the empty view; any other keyword
 * shows the search list and filters the patients by it.
 */
class SearchTextWatcher implements TextWatcher {
    final ChoosePatientActivity activity;

    SearchTextWatcher(ChoosePatientActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The keyword is not trimmed, so a lone space counts as text and enters search mode.
        String keyword = s.toString();
        if (keyword.length() == 0) {
            activity.lvSearch.setVisibility(View.GONE);
            activity.ivClear.setVisibility(View.GONE);
            activity.emptyView.setVisibility(View.GONE);
        } else {
            activity.lvSearch.setVisibility(View.VISIBLE);
            activity.ivClear.setVisibility(View.VISIBLE);
            // This branch leaves emptyView as it was; only the empty-keyword branch changes it.
            activity.filterPatients(keyword);
        }
    }
}
