/*
 * Orders patient entries by the first character of their pinyin only. For example, "li" sorts
 * before "zhang", and two entries that start with the same letter compare as equal.
 */
package com.meltatia.activity.patient;

import com.meltatia.bean.MassInfo.GroupEntity;

import java.util.Comparator;

class PinyinComparator implements Comparator {
	final ChoosePatientActivity activity;

	PinyinComparator(ChoosePatientActivity activity) {
		this.activity = activity;
	}

	public int comparePinyin(GroupEntity groupEntity, GroupEntity groupEntity2) {
		int ret = 0;
		// An empty pinyin string makes charAt(0) throw.
		char charAt = groupEntity.getPinyin().charAt(0);
		char charAt2 = groupEntity2.getPinyin().charAt(0);
		if (charAt < charAt2) {
			ret = -1;
		} else if (charAt != charAt2) {
			ret = 1;
		}
		return ret;
	}

	@Override
	public int compare(Object obj, Object obj2) {
		return comparePinyin((GroupEntity) obj, (GroupEntity) obj2);
	}
}
