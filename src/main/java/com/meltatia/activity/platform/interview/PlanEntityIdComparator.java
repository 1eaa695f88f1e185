/*
 * Orders template entries by numeric id, largest first, for sorting lists of
 * TemplateListInfo.DataEntity; compare simply delegates to compareByIdDescending.
 */
package com.meltatia.activity.platform.interview;

import com.meltatia.bean.TemplateListInfo;

import java.util.Comparator;

class PlanEntityIdComparator implements Comparator<TemplateListInfo.DataEntity> {
  final TemplateFragment fragment;

  PlanEntityIdComparator(TemplateFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * 按 id 降序排列，id 为空时排在后面
   */
  public int compareByIdDescending(TemplateListInfo.DataEntity a, TemplateListInfo.DataEntity b) {
    int result = 0;
    if (a.getId() != null && !a.getId().contentEquals("") && b.getId() != null && !b.getId().contentEquals("")) {
      // Ids are parsed as int, so a non-numeric id throws NumberFormatException. For example, ids
      // "12" and "7" give -1, which puts "12" first, and equal numbers leave result at 0.
      if (Integer.parseInt(a.getId()) > Integer.parseInt(b.getId())) {
        result = -1;
      } else if (Integer.parseInt(a.getId()) < Integer.parseInt(b.getId())) {
        result = 1;
      }
    } else {
      // A missing id sorts after a present one; two missing ids compare equal.
      result = Boolean.compare(a.getId() == null || a.getId().contentEquals(""),
              b.getId() == null || b.getId().contentEquals(""));
    }
    return result;
  }

  @Override
  public int compare(TemplateListInfo.DataEntity a, TemplateListInfo.DataEntity b) {
    return compareByIdDescending(a, b);
  }
}
