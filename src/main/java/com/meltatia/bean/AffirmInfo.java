/*
 * Plain holder for a reply made of a status string, a DataEntity list and an AgendasEntity list.
 * It has no logic, only getters, plus setters for the agenda fields that may change after loading;
 * fields without setters can be filled only by reflection, as a JSON mapper does.
 */
package com.meltatia.bean;

import java.util.List;

public class AffirmInfo {
    /**
     * status is a plain string; other replies in this package are compared against "SUCCESS".
     */
    private String status;
    /**
     * data and agendas have no default empty list, so they stay null when not filled and callers
     * must check before iterating.
     */
    private List<DataEntity> data;
    private List<AgendasEntity> agendas;

    public String getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public List<AgendasEntity> getAgendas() {
        return agendas;
    }

    /**
     * One agenda item. Every value, dates and flags included, is held as a String, so comparing
     * and parsing are up to callers.
     */
    public static class AgendasEntity {
        /**
         * Reuses FormworkInfo's ArticleEntity, so a change to that class changes the shape of this
         * list too.
         */
        private List<FormworkInfo.DataEntity.ArticleEntity> article_list;
        private String compliment;
        private String execute_date;
        private String interval;
        private String agenda_id;
        private String confirm_date;
        private String content;
        private String executer_id;
        private String executer_name;
        /**
         * is_confirmed is a text flag, not a boolean; this class does not define its values.
         */
        private String is_confirmed;
        private String patient_id;

        public List<FormworkInfo.DataEntity.ArticleEntity> getArticle_list() {
            return article_list;
        }

        public String getCompliment() {
            return compliment;
        }

        public String getExecute_date() {
            return execute_date;
        }

        public String getInterval() {
            return interval;
        }

        public String getAgenda_id() {
            return agenda_id;
        }

        public String getConfirm_date() {
            return confirm_date;
        }

        public String getContent() {
            return content;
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

        public String getPatient_id() {
            return patient_id;
        }

        /**
         * Only confirm_date, executer_id, executer_name and is_confirmed have setters, so just
         * these four can be updated in place after loading; the rest stay as received.
         */
        public void setConfirm_date(String confirm_date) {
            this.confirm_date = confirm_date;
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
    }

    /**
     * One record in data, with patient, creator and plan fields all kept as Strings and exposed
     * through getters only.
     */
    public static class DataEntity {
        private String name;
        private String patient_id;
        private String content;
        private String creator_department;
        private String creator_name;
        /**
         * manager_type and status are textual codes; nothing in this class maps them to meanings.
         */
        private String manager_type;
        private String patient_avatar;
        private String patient_name;
        private String status;
        private String wpplanId;
        private String wpplan_name;

        public String getName() {
            return name;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getContent() {
            return content;
        }

        public String getCreator_department() {
            return creator_department;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public String getManager_type() {
            return manager_type;
        }

        public String getPatient_avatar() {
            return patient_avatar;
        }

        public String getPatient_name() {
            return patient_name;
        }

        public String getStatus() {
            return status;
        }

        public String getWpplanId() {
            return wpplanId;
        }

        public String getWpplan_name() {
            return wpplan_name;
        }
    }
}
