package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 模板
 */
public class ListTemplateInfo<T> implements Serializable {
    /**
     * hospitals has package access, so code in com.meltatia.bean can change it without the
     * setter. T is erased at run time, so the element type of the list is not checked.
     */
    List<T> hospitals;
    private String status;

    public List<T> getHospitals() {
        return hospitals;
    }

    public String getStatus() {
        return status;
    }

    public void setHospitals(List<T> hospitals) {
        this.hospitals = hospitals;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
