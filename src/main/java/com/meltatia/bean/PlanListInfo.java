/*
 * Describes plan lists with one self-referencing class. An instance can hold further PlanListInfo
 * lists in run, termimate and data, and each element carries per-plan text fields such as title,
 * patient, reminder and date values. Each accessor reads or overwrites one field, and nothing
 * converts or validates, so which fields are filled depends on where an instance sits in the tree.
 * The graph is Serializable as long as the list implementations placed in it are.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class PlanListInfo implements Serializable {

    private String status;
    /**
     * These three lists are package-private, unlike the other fields, so code in
     * com.meltatia.bean can read or replace them without the accessors.
     */
    List<PlanListInfo> run;
    List<PlanListInfo> termimate;
    /**
     * run, termimate and data are independent lists. Adding an element to one does not remove it
     * from another, and the same instance may appear in more than one.
     */
    List<PlanListInfo> data;

    /**
     * wpplan_name uses an underscore, while wpplanId and wptemplateId use camel case. Each getter
     * and setter follows its field's spelling exactly.
     */
    private String wpplan_name;
    private String user_group_id;
    private String title;
    private String content;
    private String patient_name;
    private String patient_id;
    private String remind_date;
    private String remind_patient;
    private String remind_me;
    /**
     * Kept apart from wptemplateId, and no link between the two ids is checked here.
     */
    private String wpplanId;
    /**
     * end_date and execute_date are text, so ordering by them as strings matches time order only
     * when every value shares one fixed-width format.
     */
    private String end_date;
    private String execute_date;
    private String manager_type;
    private String wptemplateId;
    private String patient_avatar;

    public String getContent() {
        return content;
    }

    public List<PlanListInfo> getData() {
        return data;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getExecute_date() {
        return execute_date;
    }

    public String getManager_type() {
        return manager_type;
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

    public List<PlanListInfo> getRun() {
        return run;
    }

    public String getStatus() {
        return status;
    }

    public List<PlanListInfo> getTermimate() {
        return termimate;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_group_id() {
        return user_group_id;
    }

    public String getWpplanId() {
        return wpplanId;
    }

    public String getWpplan_name() {
        return wpplan_name;
    }

    public String getWptemplateId() {
        return wptemplateId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setData(List<PlanListInfo> data) {
        this.data = data;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setExecute_date(String execute_date) {
        this.execute_date = execute_date;
    }

    public void setManager_type(String manager_type) {
        this.manager_type = manager_type;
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

    public void setRun(List<PlanListInfo> run) {
        this.run = run;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTermimate(List<PlanListInfo> termimate) {
        this.termimate = termimate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_group_id(String user_group_id) {
        this.user_group_id = user_group_id;
    }

    public void setWpplanId(String wpplanId) {
        this.wpplanId = wpplanId;
    }

    public void setWpplan_name(String wpplan_name) {
        this.wpplan_name = wpplan_name;
    }

    public void setWptemplateId(String wptemplateId) {
        this.wptemplateId = wptemplateId;
    }
}
