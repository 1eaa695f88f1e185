/*
 * Holds one agenda-detail payload as plain data: a status string and a list of DataEntity records,
 * each made only of String fields with matching getters and setters. Nothing here validates or
 * converts values, so dates, flags and ids stay as text, and any parsing, defaulting or null
 * handling falls to the code that reads them. The outer class and DataEntity both implement
 * Serializable, so an instance can be written out together with its list, as long as the list
 * object itself is of a serializable class. No serialVersionUID is declared, so the serialization
 * ID follows the class's fields and changes when fields are added, removed or renamed.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 代办详情内容
 */
public class AgendaDetailInfo implements Serializable {

    /**
     * Stays null until setData is called. The getter returns the same list reference, so changes
     * made through it are seen by every holder of this object. An empty list and a null list are
     * separate states, and a caller must check for each.
     */
    private List<DataEntity> data;
    /**
     * Kept as text beside the data list; this class gives its values no meaning and does not tie
     * them to whether data is set.
     */
    private String status;

    public List<DataEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One agenda record. The class is static, so it is created without an outer AgendaDetailInfo
     * and holds no hidden reference to one. Serializing a DataEntity therefore does not pull in
     * the outer object.
     */
    public static class DataEntity implements Serializable {
        private String compliment;
        private String confirm_date;
        private String content;
        private String create_date;
        private String creator_avatar;
        private String creator_department;
        private String creator_hospital;
        private String creator_id;
        private String creator_name;
        /**
         * creator_tech_title and creator_techtitle are two independent fields with separate
         * accessors. Setting one leaves the other unchanged, so a reader may have to check both.
         */
        private String creator_tech_title;
        private String creator_techtitle;
        /**
         * Like confirm_date, create_date and remind_date, this is unparsed text. Comparing two
         * dates as strings orders them correctly only if both use the same fixed-width format.
         */
        private String execute_date;
        private String executer_id;
        private String id;
        /**
         * is_confirmed and is_finish are Strings, not booleans. A test on them is a string
         * comparison, and a null value must be handled before equals is called on it.
         */
        private String is_confirmed;
        private String is_finish;
        private String patient_id;
        private String patient_name;
        private String remind_date;
        private String remind_me;
        private String remind_patient;
        /**
         * Held as text, so sorting records by it compares character by character: "10" sorts
         * before "9". Parse it to a number first when numeric order is needed.
         */
        private String sort;
        private String title;
        private String type;

        public String getCompliment() {
            return compliment;
        }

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

        public String getCreator_tech_title() {
            return creator_tech_title;
        }

        public String getCreator_techtitle() {
            return creator_techtitle;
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

        public String getIs_finish() {
            return is_finish;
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

        public String getSort() {
            return sort;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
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

        public void setCreator_tech_title(String creator_tech_title) {
            this.creator_tech_title = creator_tech_title;
        }

        public void setCreator_techtitle(String creator_techtitle) {
            this.creator_techtitle = creator_techtitle;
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

        public void setIs_finish(String is_finish) {
            this.is_finish = is_finish;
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

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
