/*
 * Orders PlanListInfo items by numeric plan id, largest first, and places items without an id
 * after all items that have one.
 */
package com.meltatia.activity.platform.interview;

import com.meltatia.bean.PlanListInfo;

import java.util.Comparator;

class PlanFragmentIdComparator implements Comparator {
    final PlanFragment fragment;

    PlanFragmentIdComparator(PlanFragment planFragment) {
        this.fragment = planFragment;
    }

    /**
     * Example: ids "12" and "7" give -1, so "12" sorts first, while "5" against "5" gives 0.
     */
    public int comparePlanIds(PlanListInfo planListInfo, PlanListInfo planListInfo2) {
        int result = 0;
        // A non-numeric id makes parseInt throw NumberFormatException.
        if (planListInfo.getWpplanId() != null && !planListInfo.getWpplanId().contentEquals("") && planListInfo2.getWpplanId() != null && !planListInfo2.getWpplanId().contentEquals("")) {
            if (Integer.parseInt(planListInfo.getWpplanId()) > Integer.parseInt(planListInfo2.getWpplanId())) {
                result = -1;
            } else if (Integer.parseInt(planListInfo.getWpplanId()) < Integer.parseInt(planListInfo2.getWpplanId())) {
                result = 1;
            }
        } else {
            // A missing id sorts after a present one; two missing ids compare equal.
            result = Boolean.compare(planListInfo.getWpplanId() == null || planListInfo.getWpplanId().contentEquals(""),
                    planListInfo2.getWpplanId() == null || planListInfo2.getWpplanId().contentEquals(""));
        }
        return result;
    }

    @Override
    public int compare(Object o, Object o2) {
        // The raw Comparator casts each argument, so any element that is not a PlanListInfo throws
        // ClassCastException.
        return comparePlanIds((PlanListInfo) o, (PlanListInfo) o2);
    }
}
