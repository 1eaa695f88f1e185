/*
 * Comparator for TemplateListInfo.DataEntity that orders entries by numeric id, largest first, and
 * puts entries with a null or empty id after all others.
 */
package com.meltatia.activity.platform.communicate;

import com.meltatia.bean.TemplateListInfo;

import java.util.Comparator;

/**
 * id比较器
 * <p>
 */
class TemplateIdComparator implements Comparator {

    TemplateIdComparator(CommunicateFragment communicateFragment) {
        this.communicateFragment = communicateFragment;
    }

    /**
     * For ids "12" and "7", 12 > 7 gives -1, so the entry with id 12 sorts first.
     */
    public int compareById(TemplateListInfo.DataEntity d1, TemplateListInfo.DataEntity d2) {
        int result = 0;
        // A non-numeric id throws NumberFormatException.
        if (d1.getId() != null && !d1.getId().contentEquals("") && d2.getId() != null
                && !d2.getId().contentEquals("")) {
            // Each id is parsed again for each test; values outside the int range also throw
            // NumberFormatException.
            if (Integer.parseInt(d1.getId()) > Integer.parseInt(d2.getId())) {
                result = -1;
            } else if (Integer.parseInt(d1.getId()) < Integer.parseInt(d2.getId())) {
                result = 1;
            }
        } else {
            // A missing id sorts after a present one; two missing ids compare equal.
            result = Boolean.compare(d1.getId() == null || d1.getId().contentEquals(""),
                    d2.getId() == null || d2.getId().contentEquals(""));
        }

        return result;
    }

    @Override
    public int compare(Object d1, Object d2) {

        // A raw cast: an element that is not a DataEntity throws ClassCastException.
        int result = compareById((TemplateListInfo.DataEntity) d1,
                (TemplateListInfo.DataEntity) d2);

        return result;
    }

    /**
     * Set by the constructor; the comparison itself does not read it.
     */
    final CommunicateFragment communicateFragment;

}
