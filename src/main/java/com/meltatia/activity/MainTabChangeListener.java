/*
 * Switches the main activity's tab content on every tab change. It hides the four header and
 * footer layouts, records the new tag, and looks up the four tab fragments by their tags "frag1"
 * to "frag4". It then detaches every one that exists and adds or re-attaches only the one for the
 * new tag, showing that tab's layout. All changes go into the activity's shared
 * fragmentTransaction, which this method neither begins nor commits. That transaction must be open
 * before the call and committed afterwards for the switch to take effect.
 */
package com.meltatia.activity;

import android.view.View;
import android.widget.TabHost;

import com.meltatia.R;

/**
 * Tab切换监听
 */
class MainTabChangeListener implements TabHost.OnTabChangeListener {

    final MainActivity activity;

    MainTabChangeListener(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onTabChanged(String tag) {
        // All four layouts are hidden first, and the matching tag block shows exactly one: frag1
        // shows headerLayout, frag2 headerRightLayout, frag3 subHeaderLayout, frag4 footerLayout.
        activity.headerLayout.setVisibility(View.GONE);
        activity.headerRightLayout.setVisibility(View.GONE);
        activity.subHeaderLayout.setVisibility(View.GONE);
        activity.footerLayout.setVisibility(View.GONE);
        activity.currentTabTag = tag;
        // Called after currentTabTag is updated, so the rebuilt options menu sees the new tab.
        activity.invalidateOptionsMenu();

        // The fields are re-read from the fragment manager on each change; null means that tab's
        // fragment has not been added yet.
        activity.homeFragment = (HomeFragment) activity.fragmentManager.findFragmentByTag("frag1");
        activity.patientFragment = (PatientManageHomeFragment) activity.fragmentManager.findFragmentByTag("frag2");
        activity.platformFragment = (PlatformFragment) activity.fragmentManager.findFragmentByTag("frag3");
        activity.userFragment = (UserFragment) activity.fragmentManager.findFragmentByTag("frag4");
        // Detaching removes the view but keeps the fragment in the manager, so a later attach
        // reuses the same instance and its state.
        if (activity.homeFragment != null) {
            activity.fragmentTransaction.detach(activity.homeFragment);
        }
        if (activity.patientFragment != null) {
            activity.fragmentTransaction.detach(activity.patientFragment);
        }
        if (activity.platformFragment != null) {
            activity.fragmentTransaction.detach(activity.platformFragment);
        }
        if (activity.userFragment != null) {
            activity.fragmentTransaction.detach(activity.userFragment);
        }
        // An unknown tag leaves every fragment detached, every layout hidden and currentTabIndex
        // unchanged.
        if (tag.equals("frag1")) {
            activity.currentTabIndex = 0;
            // On the first visit the fragment is created and added under its tag, so the next
            // lookup finds it and takes the attach branch instead.
            if (activity.homeFragment == null) {
                activity.homeFragment = new HomeFragment();
                activity.fragmentTransaction.add(R.id.realtabcontent, activity.homeFragment, "frag1");
            } else {
                activity.fragmentTransaction.attach(activity.homeFragment);
            }
            activity.headerLayout.setVisibility(View.VISIBLE);
        }
        if (tag.equals("frag2")) {
            activity.currentTabIndex = 1;
            if (activity.patientFragment == null) {
                activity.patientFragment = new PatientManageHomeFragment();
                activity.fragmentTransaction.add(R.id.realtabcontent, activity.patientFragment, "frag2");
            } else {
                activity.fragmentTransaction.attach(activity.patientFragment);
            }
            activity.headerRightLayout.setVisibility(View.VISIBLE);
        }
        if (tag.equals("frag3")) {
            activity.currentTabIndex = 2;
            if (activity.platformFragment == null) {
                activity.platformFragment = new PlatformFragment();
                activity.fragmentTransaction.add(R.id.realtabcontent, activity.platformFragment, "frag3");
            } else {
                activity.fragmentTransaction.attach(activity.platformFragment);
            }
            activity.subHeaderLayout.setVisibility(View.VISIBLE);
        }
        if (tag.equals("frag4")) {
            activity.currentTabIndex = 3;
            if (activity.userFragment == null) {
                activity.userFragment = new UserFragment();
                activity.fragmentTransaction.add(R.id.realtabcontent, activity.userFragment, "frag4");
            } else {
                activity.fragmentTransaction.attach(activity.userFragment);
            }
            activity.footerLayout.setVisibility(View.VISIBLE);
        }
    }
}
