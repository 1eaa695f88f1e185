/*
 * Wraps a status string and a list of DepartmentInfo. Serializing it also writes each department,
 * so DepartmentInfo must be Serializable whenever the list is non-empty.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class DptListInfo implements Serializable {

    private String status;
    private List<DepartmentInfo> departments;

    public String getStatus() {
        return status;
    }

    public List<DepartmentInfo> getDepartments() {
        return departments;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDepartments(List<DepartmentInfo> departments) {
        this.departments = departments;
    }
}
