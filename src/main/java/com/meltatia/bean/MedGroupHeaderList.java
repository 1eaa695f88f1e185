/*
 * Wraps a status and a list of MedGroupHeaderInfo. The list is stored and returned as the same
 * reference, so changes made through getMedical_groups affect this object. A null list means
 * setMedical_groups was never called.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class MedGroupHeaderList implements Serializable {
    private String status;
    private List<MedGroupHeaderInfo> medical_groups;

    public List<MedGroupHeaderInfo> getMedical_groups() {
        return medical_groups;
    }

    public String getStatus() {
        return status;
    }

    public void setMedical_groups(List<MedGroupHeaderInfo> medical_groups) {
        this.medical_groups = medical_groups;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
