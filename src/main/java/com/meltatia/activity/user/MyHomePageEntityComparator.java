/*
 * Sorts article entries newest first by their create dates, which TimeUtils.parseToLong turns into
 * numbers.
 */
package com.meltatia.activity.user;

import com.meltatia.bean.WpArticalInfo;
import com.meltatia.view.camera.utils.TimeUtils;

import java.util.Comparator;

final class MyHomePageEntityComparator implements Comparator {
    final MyHomePageActivity activity;

    MyHomePageEntityComparator(MyHomePageActivity activity) { this.activity = activity; }
    public int compareByCreateDate(WpArticalInfo.DataEntity obj1, WpArticalInfo.DataEntity obj2) {
        // A larger parsed date returns -1 so it sorts ahead; dates parsing to 200 and 100 give -1,
        // putting the 200 entry first.
        return TimeUtils.parseToLong(obj1.getCreate_date()) > TimeUtils.parseToLong(obj2.getCreate_date()) ? -1
                : TimeUtils.parseToLong(obj1.getCreate_date()) < TimeUtils.parseToLong(obj2.getCreate_date()) ? 1
                : 0;
    }
    public int compare(Object obj1, Object obj2) { return compareByCreateDate((WpArticalInfo.DataEntity) obj1, (WpArticalInfo.DataEntity) obj2); }
}
