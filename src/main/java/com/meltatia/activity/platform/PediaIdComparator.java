package com.meltatia.activity.platform;

import com.meltatia.bean.PediaInfo.DataEntity;

import java.util.Comparator;

/**
 * Sorts entries by numeric id, largest first; entries without an id compare equal.
 */
class PediaIdComparator implements Comparator {
    final PediaActivity activity;

    PediaIdComparator(PediaActivity a) {
        activity = a;
    }

    public int compareById(DataEntity of1, DataEntity of2) {
        int ret = 0;

        // Entries with a null or empty id compare equal to each other and sort after entries with an id.
        boolean noId1 = of1.getId() == null || of1.getId().contentEquals("");
        boolean noId2 = of2.getId() == null || of2.getId().contentEquals("");
        if (noId1 || noId2)
            return Boolean.compare(noId1, noId2);

        // Ids must parse as int, or NumberFormatException is thrown. Example: "12" vs "7" gives
        // -1, so 12 sorts first.
        if (Integer.parseInt(of1.getId()) > Integer.parseInt(of2.getId())) {
            ret = -1;
        } else if (Integer.parseInt(of1.getId()) < Integer.parseInt(of2.getId())) {
            ret = 1;
        }

        return ret;
    }

    @Override
    public int compare(Object o, Object t1) {
        // Raw Comparator: anything other than DataEntity fails with ClassCastException.
        return compareById((DataEntity) o, (DataEntity) t1);
    }
}
