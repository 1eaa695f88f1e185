/*
 * Holds one plan record as sixteen String fields, each with a getter and a setter, and no other
 * behaviour. PlanInfo carries a list of these in its data field. Dates, flags and ids are all kept
 * as text, so any parsing, comparison or default for a missing value is left to the code that
 * reads them.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class PlanHeader implements Serializable {

    /**
     * create_date, execute_date and remind_date are text. Comparing them as strings orders them by
     * time only if every value shares one fixed-width format, and nothing here enforces one.
     */
    private String create_date;
    private String creator_id;
    private String execute_date;
    private String id;
    /**
     * is_delete, remind_me and remind_patient are Strings rather than booleans, so callers compare
     * their text and must treat null separately.
     */
    private String is_delete;
    private String manager_type;
    private String name;
    private String patient_avatar;
    /**
     * patient_id, patient_name and patient_avatar are set independently, and nothing here keeps
     * them consistent with one another.
     */
    private String patient_id;
    private String patient_name;
    private String remind_date;
    private String remind_me;
    private String remind_patient;
    private String status;
    private String user_group_id;
    private String wptemplate_id;

    public String getCreate_date() {
        return create_date;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getExecute_date() {
        return execute_date;
    }

    public String getId() {
        return id;
    }

    public String getIs_delete() {
        return is_delete;
    }

    public String getManager_type() {
        return manager_type;
    }

    public String getName() {
        return name;
    }

    public String getPatient_avatar() {
        return patient_avatar;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public String getRemind_date() {
        return remind_date;
    }

    public String getRemind_me() {
        return remind_me;
    }

    public String getRemind_patient() {
        return remind_patient;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_group_id() {
        return user_group_id;
    }

    public String getWptemplate_id() {
        return wptemplate_id;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setExecute_date(String execute_date) {
        this.execute_date = execute_date;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delete(String is_delete) {
        this.is_delete = is_delete;
    }

    public void setManager_type(String manager_type) {
        this.manager_type = manager_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPatient_avatar(String patient_avatar) {
        this.patient_avatar = patient_avatar;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setRemind_date(String remind_date) {
        this.remind_date = remind_date;
    }

    public void setRemind_me(String remind_me) {
        this.remind_me = remind_me;
    }

    public void setRemind_patient(String remind_patient) {
        this.remind_patient = remind_patient;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser_group_id(String user_group_id) {
        this.user_group_id = user_group_id;
    }

    public void setWptemplate_id(String wptemplate_id) {
        this.wptemplate_id = wptemplate_id;
    }
}
