/*
 * Keeps the attention checkbox, the VIP flag and the shown group list in step. Each toggle writes
 * "1" or "0" to the fragment and to ConversionManager. It then adds or removes the group entry
 * named by the fixed literal and redraws the groups from patientInfo.
 */
package com.meltatia.activity.patient;

import android.widget.CompoundButton;

import com.meltatia.bean.PatientsNewsInfo.PatientsNewsEntity.GroupsEntity;
import com.meltatia.common.Preference;
import com.meltatia.db.ConversionManager;

import java.util.Iterator;
import java.util.List;

class AttentionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final PatientSumFragment fragment;

    AttentionCheckedListener(PatientSumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches pass the same stored preference_id, patient id and manager type; only the
        // flag string differs.
        if (isChecked) {
            fragment.setVip("1");
            ConversionManager.updateIsVip(Preference.getString("preference_id"), fragment.patientId, fragment.managerType, "1");
        } else {
            fragment.setVip("0");
            ConversionManager.updateIsVip(Preference.getString("preference_id"), fragment.patientId, fragment.managerType, "0");
        }
        List<GroupsEntity> GroupList = fragment.patientInfo.getPatient_groups();
        boolean isAdd = true;
        // An explicit Iterator lets matching entries be removed during the loop without
        // ConcurrentModificationException. When unchecked, every match is dropped, so [A, X, B]
        // becomes [A, B].
        Iterator<GroupsEntity> it = GroupList.iterator();
        while (it.hasNext()) {
            if (it.next().getGroup_name().contentEquals("特别关注患者")) {
                isAdd = false;
                if (!isChecked) {
                    it.remove();
                }
            }
        }
        // An entry is added only when the box is checked and no match was found. It goes at index
        // 0 with an empty id, so [A, B] becomes [X, A, B], and checking again adds nothing.
        if (isAdd && isChecked) {
            GroupsEntity group = new GroupsEntity();
            group.setGroup_id("");
            group.setGroup_name("特别关注患者");
            GroupList.add(0, group);
        }
        fragment.showGroups(fragment.patientInfo.getPatient_groups());
    }
}
