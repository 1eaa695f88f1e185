/*
 * Holds a reply with a status string and lists of news entries about patients, each entry a
 * PatientsNewsEntity of sender, content, date and id strings. Two list fields of the same type sit
 * side by side, patient_news and patients_news, each with its own getter, so a caller reads
 * whichever one the reply filled; a list the reply leaves out stays null. Entries are read-only
 * apart from three fields with setters.
 */
package com.meltatia.bean;

import java.util.List;

public class PatientsNewsInfo {
    private String status;
    private List<PatientsNewsEntity> patient_news;
    private List<PatientsNewsEntity> patients_news;

    public String getStatus() {
        return status;
    }

    public List<PatientsNewsEntity> getPatient_news() {
        return patient_news;
    }

    public List<PatientsNewsEntity> getPatients_news() {
        return patients_news;
    }

    /**
     * One news entry; every field is a String except myNum, an int that stays 0 until setMyNum is
     * called.
     */
    public static class PatientsNewsEntity {
        private String book_medical_id;
        private String content;
        private String conversion;
        private String create_date;
        private String is_vip;
        private String manager_type;
        private String myId;
        private int myNum;
        private String news_num;
        private String notice_id;
        private String sender_id;
        private String sender_name;
        private String sender_photo;
        private String source;
        private String wpplan_id;

        public String getBook_medical_id() {
            return book_medical_id;
        }

        public String getContent() {
            return content;
        }

        public String getConversion() {
            return conversion;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getIs_vip() {
            return is_vip;
        }

        public String getManager_type() {
            return manager_type;
        }

        public String getMyId() {
            return myId;
        }

        public int getMyNum() {
            return myNum;
        }

        public String getNews_num() {
            return news_num;
        }

        public String getNotice_id() {
            return notice_id;
        }

        public String getSender_id() {
            return sender_id;
        }

        public String getSender_name() {
            return sender_name;
        }

        public String getSender_photo() {
            return sender_photo;
        }

        public String getSource() {
            return source;
        }

        public String getWpplan_id() {
            return wpplan_id;
        }

        /**
         * myId, myNum and notice_id are the only entry fields with setters, so they can be changed
         * after the entry is filled while the rest keep the values received.
         */
        public void setMyId(String myId) {
            this.myId = myId;
        }

        public void setMyNum(int myNum) {
            this.myNum = myNum;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        /**
         * Pairs a group id with a name; group_id can be set but has no getter, while group_name
         * has both.
         */
        public static class GroupsEntity {
            private String group_id;
            private String group_name;

            public String getGroup_name() {
                return group_name;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setGroup_name(String group_name) {
                this.group_name = group_name;
            }
        }
    }
}
