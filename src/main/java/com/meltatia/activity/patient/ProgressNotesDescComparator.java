package com.meltatia.activity.patient;

import com.meltatia.bean.PatientHisInfo.ProgressNotesEntity;
import com.meltatia.view.camera.utils.TimeUtils;

import java.util.Comparator;

/**
 * Orders progress notes newest first by createTime; the held fragment is never read here.
 */
class ProgressNotesDescComparator implements Comparator {

	ProgressNotesDescComparator(HistoryFragment frag){
		this.fragment = frag;
	}

	public int compareCreateTimes(ProgressNotesEntity left, ProgressNotesEntity right) {

		int result = 0;
		// A null createTime, or one not exactly 19 characters long, sorts after valid ones
		// and compares equal to another such note instead of being parsed.
		boolean leftInvalid = left.getCreateTime() == null
				|| left.getCreateTime().length() != 19;
		boolean rightInvalid = right.getCreateTime() == null
				|| right.getCreateTime().length() != 19;
		if (leftInvalid || rightInvalid) {
			result = Boolean.compare(leftInvalid, rightInvalid);
		} else {
			long leftTime = TimeUtils.parseToLong(left.getCreateTime());
			long rightTime = TimeUtils.parseToLong(right.getCreateTime());
			// The later time returns -1, so it sorts first.
			if (leftTime > rightTime) {
				result = -1;
			} else if (leftTime < rightTime) {
				result = 1;
			}
		}
		return result;

	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareCreateTimes((ProgressNotesEntity) lhs,
				(ProgressNotesEntity) rhs);
	}

	final HistoryFragment fragment;
}
