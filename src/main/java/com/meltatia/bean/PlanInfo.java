/*
 * Wraps a status string with two independent lists, agendas of AgendaInfo and data of PlanHeader
 * records. Each accessor only reads or replaces its field.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class PlanInfo implements Serializable {

    private String status;
    private List<AgendaInfo> agendas;
    private List<PlanHeader> data;

    public List<AgendaInfo> getAgendas() {
        return agendas;
    }

    public List<PlanHeader> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setAgendas(List<AgendaInfo> agendas) {
        this.agendas = agendas;
    }

    public void setData(List<PlanHeader> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
