/*
 * Sorts progress notes by createTime, oldest first; notes with a missing or malformed time go
 * last.
 */
package com.meltatia.activity.patient;

import com.meltatia.bean.PatientHisInfo.ProgressNotesEntity;
import com.meltatia.view.camera.utils.TimeUtils;

import java.util.Comparator;

/**
 * A raw Comparator: compare casts both arguments, so any non-ProgressNotesEntity throws
 * ClassCastException.
 */
class ProgressNotesAscComparator implements Comparator {

	ProgressNotesAscComparator(HistoryFragment fragment) {
		this.fragment = fragment;
	}

	public int compareCreateTimes(ProgressNotesEntity left, ProgressNotesEntity right) {

		int result = 0;
		// A null or non-19-character time sorts after valid ones and compares equal to another
		// such note; only well-formed strings reach TimeUtils.parseToLong.
		boolean leftInvalid = left.getCreateTime() == null
				|| left.getCreateTime().length() != 19;
		boolean rightInvalid = right.getCreateTime() == null
				|| right.getCreateTime().length() != 19;
		if (leftInvalid || rightInvalid) {
			// Boolean.compare(true, false) is 1, so an invalid left note sorts after a valid right
			// one; two invalid notes give 0.
			result = Boolean.compare(leftInvalid, rightInvalid);
		} else {
			long leftTime = TimeUtils.parseToLong(left.getCreateTime());
			long rightTime = TimeUtils.parseToLong(right.getCreateTime());
			// Equal parsed times leave result at 0.
			if (leftTime > rightTime) {
				result = 1;
			} else if (leftTime < rightTime) {
				result = -1;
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
