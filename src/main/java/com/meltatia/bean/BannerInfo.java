/*
 * Holds a status and a list of PatientsEntity entries, each with id, name, photo and time as
 * Strings. There are only getters, so values can be set only by reflection, as a JSON mapper does.
 */
package com.meltatia.bean;

import java.util.List;

public class BannerInfo {
    private String status;
    private List<PatientsEntity> patients;

    public String getStatus() {
        return status;
    }

    public List<PatientsEntity> getPatients() {
        return patients;
    }

    public static class PatientsEntity {
        private String id;
        private String name;
        private String photo;
        /**
         * time is kept as raw text; no date parsing happens here.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getTime() {
            return time;
        }
    }
}
