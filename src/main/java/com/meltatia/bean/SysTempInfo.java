/*
 * Wraps a status string and a list of TemplateListInfo.DataEntity records, reusing that nested
 * type instead of declaring its own; the getter returns the stored list reference, not a copy.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class SysTempInfo implements Serializable {

    private String status;
    private List<TemplateListInfo.DataEntity> data;

    public List<TemplateListInfo.DataEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<TemplateListInfo.DataEntity> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
