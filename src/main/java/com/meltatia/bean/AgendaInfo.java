/*
 * Holds one agenda entry as a flat set of String fields with getters and setters and no other
 * logic. Unlike AgendaDetailInfo.DataEntity, it keys the entry by agenda_id rather than id, names
 * the executer directly, and carries its own status and time_step. It has no creator or patient
 * fields, so moving data between the two types means copying field by field. Because every field
 * is a String, serializing an instance needs nothing beyond this class.
 */
package com.meltatia.bean;

import java.io.Serializable;

/** 
 * 代办
 */
public class AgendaInfo implements Serializable {

    private String agenda_id;
    private String compliment;
    private String confirm_date;
    private String content;
    private String execute_date;
    private String executer_id;
    private String executer_name;
    private String is_confirmed;
    private String is_finish;
    private String remind_date;
    /**
     * Numeric-looking text, so string ordering puts "10" ahead of "2".
     */
    private String sort;
    /**
     * A per-entry status, separate from the status carried by wrapper classes such as
     * AgendaDetailInfo; nothing here sets or checks it.
     */
    private String status;
    private String time_step;
    private String title;

    public String getAgenda_id() {
        return agenda_id;
    }

    public String getCompliment() {
        return compliment;
    }

    public String getConfirm_date() {
        return confirm_date;
    }

    public String getContent() {
        return content;
    }

    public String getExecute_date() {
        return execute_date;
    }

    public String getExecuter_id() {
        return executer_id;
    }

    public String getExecuter_name() {
        return executer_name;
    }

    public String getIs_confirmed() {
        return is_confirmed;
    }

    public String getIs_finish() {
        return is_finish;
    }

    public String getRemind_date() {
        return remind_date;
    }

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTime_step() {
        return time_step;
    }

    public String getTitle() {
        return title;
    }

    public void setAgenda_id(String agenda_id) {
        this.agenda_id = agenda_id;
    }

    public void setCompliment(String compliment) {
        this.compliment = compliment;
    }

    public void setConfirm_date(String confirm_date) {
        this.confirm_date = confirm_date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExecute_date(String execute_date) {
        this.execute_date = execute_date;
    }

    public void setExecuter_id(String executer_id) {
        this.executer_id = executer_id;
    }

    public void setExecuter_name(String executer_name) {
        this.executer_name = executer_name;
    }

    public void setIs_confirmed(String is_confirmed) {
        this.is_confirmed = is_confirmed;
    }

    public void setIs_finish(String is_finish) {
        this.is_finish = is_finish;
    }

    public void setRemind_date(String remind_date) {
        this.remind_date = remind_date;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime_step(String time_step) {
        this.time_step = time_step;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
