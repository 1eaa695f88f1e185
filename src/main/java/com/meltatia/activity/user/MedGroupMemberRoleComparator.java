package com.meltatia.activity.user;

import com.meltatia.bean.MedgroupInfo;

import java.util.Comparator;

final class MedGroupMemberRoleComparator implements Comparator {
    final MyMedGroupActivity activity;

    MedGroupMemberRoleComparator(MyMedGroupActivity activity) { this.activity = activity; }
    /**
     * A lower one-character group_role sorts first. A role that is null or not exactly one
     * character sorts after a valid one, and two such roles compare equal.
     */
    public int compareByGroupRole(MedgroupInfo.MembersEntity obj1, MedgroupInfo.MembersEntity obj2) {
        int result = 1;
        if(obj1.getGroup_role() != null && obj1.getGroup_role().length() == 1
                && obj2.getGroup_role() != null && obj2.getGroup_role().length() == 1) {
            // A single non-digit character such as "a" makes parseInt throw NumberFormatException.
            if(Integer.parseInt(obj1.getGroup_role()) < Integer.parseInt(obj2.getGroup_role())) result = -1;
            else if(Integer.parseInt(obj1.getGroup_role()) == Integer.parseInt(obj2.getGroup_role())) result = 0;
        } else result = Boolean.compare(obj1.getGroup_role() == null || obj1.getGroup_role().length() != 1,
                obj2.getGroup_role() == null || obj2.getGroup_role().length() != 1);
        return result;
    }
    public int compare(Object obj1, Object obj2) {
        return compareByGroupRole((MedgroupInfo.MembersEntity) obj1, (MedgroupInfo.MembersEntity) obj2);
    }
}
