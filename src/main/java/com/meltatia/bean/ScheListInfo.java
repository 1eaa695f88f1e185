/*
 * Carries a status string and a list of DataEntity records, each holding twenty string fields that
 * cover dates, ids, flags, text and ordering. Every value, including dates, flags and sort, is
 * kept as text, so callers that compare, order or do arithmetic must convert it themselves. The
 * accessors only read and write fields; nothing is validated, defaulted or derived, so any field
 * never set reads as null.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class ScheListInfo implements Serializable {

    private String status;
    private List<DataEntity> data;

    /**
     * Hands back the same list reference that setData stored, with no copy, so edits made through
     * it change this object.
     */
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
     * Implements Serializable so records can travel inside the outer object's list; the
     * underscored field names carry through to JavaBean property names, e.g. getPatient_id gives
     * property patient_id.
     */
    public static class DataEntity implements Serializable {

        private String compliment;
        /**
         * Dates are plain strings and no format is enforced here, so any parsing or ordering by
         * date depends on whatever text the setter received.
         */
        private String confirm_date;
        private String content;
        private String create_date;
        private String creator_id;
        private String execute_date;
        private String executer_id;
        private String id;
        /**
         * The three is_ flags are strings, so a test must call equals on the value rather than use
         * ==, and must allow for null when the field was never set.
         */
        private String is_confirmed;
        private String is_finish;
        private String is_need_confirm;
        private String patient_id;
        private String patient_name;
        private String remind_date;
        /**
         * remind_me and remind_patient are separate text fields, read and written independently,
         * with nothing in the class linking them.
         */
        private String remind_me;
        private String remind_patient;
        /**
         * sort is text as well, and string comparison orders "10" before "9", so numeric ordering
         * needs Integer.parseInt first, which throws NumberFormatException on null.
         */
        private String sort;
        private String title;
        private String type;
        private String wpplan_id;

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

        public String getCreator_id() {
            return creator_id;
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

        public String getIs_need_confirm() {
            return is_need_confirm;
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

        public String getWpplan_id() {
            return wpplan_id;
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

        public void setCreator_id(String creator_id) {
            this.creator_id = creator_id;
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

        public void setIs_need_confirm(String is_need_confirm) {
            this.is_need_confirm = is_need_confirm;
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

        public void setWpplan_id(String wpplan_id) {
            this.wpplan_id = wpplan_id;
        }
    }
}
