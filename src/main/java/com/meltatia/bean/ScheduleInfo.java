/*
 * Serves both as a grouping node and as a single record. The title, value and date fields, plus a
 * list of further ScheduleInfo objects in data, can form a nested tree, while the remaining string
 * fields hold one record's ids, dates, creator details, flags and text. Nothing in the class ties
 * the two roles together, so the caller decides which fields apply to a given instance. Unset
 * strings read as null, the int fields as 0, and data as null rather than an empty list.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @类描述: 服务记录
 */
public class ScheduleInfo implements Serializable {

    private String title;
    /**
     * value and date are primitive ints, so an instance that was never given them reports 0, which
     * cannot be told apart from an explicit 0.
     */
    private int value;
    /**
     * Each child is again a ScheduleInfo with its own data list, so a tree of any depth fits here;
     * a recursive walk has to stop wherever data is null or empty.
     */
    private List<ScheduleInfo> data;
    private int date;

    private String id;
    private String creator_id;
    private String create_date;
    private String remind_me;
    private String remind_patient;
    private String type;
    private String remind_date;
    private String confirm_date;
    private String execute_date;
    private String executer_id;
    /**
     * status is held as text, so any test against it must use equals and must allow for null when
     * it was never set.
     */
    private String status;
    private String content;
    /**
     * The five creator_ fields hold details next to creator_id, and the class never checks that
     * they agree with that id.
     */
    private String creator_name;
    private String creator_hospital;
    private String creator_department;
    private String creator_techtitle;
    private String creator_avatar;
    /**
     * is_confirmed and sort are strings, so a numeric sort needs parsing first; for example,
     * Integer.parseInt("3") gives 3, and parseInt throws NumberFormatException on null.
     */
    private String is_confirmed;
    private String sort;
    private String patient_id;

    public String getConfirm_date() {
        return confirm_date;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreator_avatar() {
        return creator_avatar;
    }

    public String getCreator_department() {
        return creator_department;
    }

    public String getCreator_hospital() {
        return creator_hospital;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getCreator_techtitle() {
        return creator_techtitle;
    }

    /**
     * Returns the stored child list itself, not a copy, so adding or removing entries through it
     * alters this node.
     */
    public List<ScheduleInfo> getData() {
        return data;
    }

    public int getDate() {
        return date;
    }

    public String getExecute_date() {
        return execute_date;
    }

    public String getExecuter_id() {
        return executer_id;
    }

    public String getId() {
        return id;
    }

    public String getIs_confirmed() {
        return is_confirmed;
    }

    public String getPatient_id() {
        return patient_id;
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

    public String getSort() {
        return sort;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getValue() {
        return value;
    }

    public void setConfirm_date(String confirm_date) {
        this.confirm_date = confirm_date;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreator_avatar(String creator_avatar) {
        this.creator_avatar = creator_avatar;
    }

    public void setCreator_department(String creator_department) {
        this.creator_department = creator_department;
    }

    public void setCreator_hospital(String creator_hospital) {
        this.creator_hospital = creator_hospital;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setCreator_techtitle(String creator_techtitle) {
        this.creator_techtitle = creator_techtitle;
    }

    public void setData(List<ScheduleInfo> data) {
        this.data = data;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public void setExecute_date(String execute_date) {
        this.execute_date = execute_date;
    }

    public void setExecuter_id(String executer_id) {
        this.executer_id = executer_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_confirmed(String is_confirmed) {
        this.is_confirmed = is_confirmed;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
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

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(int value) {
        this.value = value;
    }

}
