/*
 * Serves the patient screen's pages directly from the fragment's fragmentList, reading the size
 * and elements live on each call.
 */
package com.meltatia.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

class PatientPagerAdapter extends FragmentStatePagerAdapter {
    final PatientManageHomeFragment fragment;


    public PatientPagerAdapter(PatientManageHomeFragment patientManageHomeFragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = patientManageHomeFragment;
    }

    @Override
    public int getCount() {
        // Because the count is read live, changes to fragmentList only reach the pager after
        // notifyDataSetChanged.
        return fragment.fragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        // The adapter may destroy a page's state and ask again; the same list instance is returned
        // each time.
        return fragment.fragmentList.get(position);
    }
}
