/*
 * Orders schedule entries by execute_date ascending, parsing each date string with
 * TimeUtils.parseToLong.
 */
package com.meltatia.activity.platform.schedule;

import com.meltatia.bean.ScheListInfo;
import com.meltatia.view.camera.utils.TimeUtils;

import java.util.Comparator;

class ScheduleDateComparator implements Comparator<ScheListInfo.DataEntity> {
    final ScheActivity activity;

    ScheduleDateComparator(ScheActivity activity) {
        this.activity = activity;
    }

    public int compareExecuteDate(ScheListInfo.DataEntity left, ScheListInfo.DataEntity right) {
        // Returns -1, 0 or 1 from explicit comparisons instead of subtracting longs, which could
        // overflow an int. For example, left parsing to 100 and right to 200 gives -1, placing
        // left first.
        return TimeUtils.parseToLong(left.getExecute_date()) > TimeUtils.parseToLong(right.getExecute_date()) ? 1 :
                TimeUtils.parseToLong(left.getExecute_date()) < TimeUtils.parseToLong(right.getExecute_date()) ? -1 : 0;
    }

    @Override
    public int compare(ScheListInfo.DataEntity left, ScheListInfo.DataEntity right) {
        return compareExecuteDate(left, right);
    }
}
