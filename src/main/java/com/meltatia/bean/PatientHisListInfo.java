/*
 * Holds a status and the list history_patients, whose entries each carry an id, a name and an
 * avatar as Strings. All fields are private with getters only, and the list stays null when
 * absent.
 */
package com.meltatia.bean;

import java.util.List;

public class PatientHisListInfo {
    private String status;
    private List<HistoryPatientsEntity> history_patients;

    public String getStatus() {
        return status;
    }

    public List<HistoryPatientsEntity> getHistory_patients() {
        return history_patients;
    }

    public static class HistoryPatientsEntity {
        private String id;
        private String name;
        private String avatar;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
