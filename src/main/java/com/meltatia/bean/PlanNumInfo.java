/*
 * Pairs a status and a number, both as text, with a list of unknown element type. Unlike the other
 * beans it does not implement Serializable, so ObjectOutputStream rejects it.
 */
package com.meltatia.bean;

import java.util.List;

public class PlanNumInfo {

    /**
     * Declared as List<?>, so elements read back only as Object, and nothing but null can be added
     * through this reference.
     */
    private List<?> data;
    private String number;
    private String status;

    public List<?> getData() {
        return data;
    }

    public String getNumber() {
        return number;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<?> data) {
        this.data = data;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
