/*
 * Debounced click handler for the home search view, installed by ProgramFragmentBinding. It passes
 * the clicked view to ProgramFragment.onClick, and ButterKnife's debouncing drops
 * near-simultaneous repeat clicks.
 */
package com.meltatia.activity.user;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProgramFragmentClickListener extends DebouncingOnClickListener {

    final ProgramFragmentBinding binding;
    final ProgramFragment fragment;

    ProgramFragmentClickListener(ProgramFragmentBinding binding, ProgramFragment fragment){
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
