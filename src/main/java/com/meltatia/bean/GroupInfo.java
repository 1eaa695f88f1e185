/*
 * Holds a status and a list of medical-group summaries, each a MedicalGroupsEntity made of String
 * fields. The outer getter returns the stored list itself, so callers share it rather than
 * receiving a copy. MedicalGroupsEntity shares department, group_id, name, popular and sort with
 * MedGroupHeaderInfo, but stores the image as photo instead of avatar and adds is_collected, so
 * converting between the two is done field by field.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class GroupInfo implements Serializable {
    private String status;
    private List<MedicalGroupsEntity> medical_groups;

    public List<MedicalGroupsEntity> getMedical_groups() {
        return medical_groups;
    }

    public String getStatus() {
        return status;
    }

    public void setMedical_groups(List<MedicalGroupsEntity> medical_groups) {
        this.medical_groups = medical_groups;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static and Serializable, so a group entry can be created and serialized on its own, without
     * an outer GroupInfo.
     */
    public static class MedicalGroupsEntity implements Serializable {
        private String department;
        private String group_id;
        private String is_collected;
        private String name;
        private String photo;
        /**
         * popular and sort hold numbers as text. Parse them before comparing, because as strings
         * "10" sorts before "9".
         */
        private String popular;
        private String sort;

        public String getDepartment() {
            return department;
        }

        public String getGroup_id() {
            return group_id;
        }

        public String getIs_collected() {
            return is_collected;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getPopular() {
            return popular;
        }

        public String getSort() {
            return sort;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public void setIs_collected(String is_collected) {
            this.is_collected = is_collected;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setPopular(String popular) {
            this.popular = popular;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
