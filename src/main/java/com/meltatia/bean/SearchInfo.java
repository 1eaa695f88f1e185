/*
 * Reply with a status and a list of search results. Each result is a flat set of strings (title,
 * subTitle, content, photo, id, type, manager_type and patient_id) exposed by getters only.
 */
package com.meltatia.bean;

import java.util.List;

public class SearchInfo {
    private String status;
    private List<ResultsEntity> results;

    public String getStatus() {
        return status;
    }

    public List<ResultsEntity> getResults() {
        return results;
    }

    /**
     * type and manager_type are kept as raw strings with no fixed set of values, so whatever the
     * reply sends reaches callers unchanged.
     */
    public static class ResultsEntity {
        private String photo;
        private String subTitle;
        private String content;
        private String id;
        private String manager_type;
        private String patient_id;
        private String title;
        private String type;

        public String getPhoto() {
            return photo;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getManager_type() {
            return manager_type;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
