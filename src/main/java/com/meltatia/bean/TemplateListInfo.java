/*
 * Reply with a status and a list of templates, each carrying id, type, name, user_id and an
 * is_collected flag, all as strings.
 */
package com.meltatia.bean;

import java.util.List;

public class TemplateListInfo {
    private String status;
    private List<DataEntity> data;

    public String getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Utils.paixu sorts these entries by id read as a number, so an id that is not a whole number
     * ranks as 0.
     */
    public static class DataEntity {
        private String id;
        private String is_collected;
        private String type;
        private String name;
        private String user_id;

        public String getId() {
            return id;
        }

        public String getIs_collected() {
            return is_collected;
        }

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUser_id() {
            return user_id;
        }
    }
}
