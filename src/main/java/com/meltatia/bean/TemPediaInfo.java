/*
 * Holds a status and a list of ResultsEntity records named results, rather than data as in
 * RequestInfo and ScheListInfo; each record carries sixteen string fields. Every value, including
 * flags, sort and create_time, is text that is stored and returned unchanged. Callers must
 * therefore convert and validate values themselves and treat unset fields as null.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class TemPediaInfo implements Serializable {
    private String status;
    private List<ResultsEntity> results;

    /**
     * Returns the stored list itself, not a copy, so edits made through it affect this object; it
     * is null until setResults runs.
     */
    public List<ResultsEntity> getResults() {
        return results;
    }

    public String getStatus() {
        return status;
    }

    public void setResults(List<ResultsEntity> results) {
        this.results = results;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Implements Serializable, so a results list of these can be written by Java serialization
     * along with the outer object, provided the list instance is serializable.
     */
    public static class ResultsEntity implements Serializable {

        private String name;
        private String id;
        private String description;
        private String grade;
        /**
         * is_collected and is_editable are strings, so checking them needs equals on the text and
         * a null guard, not a boolean test.
         */
        private String is_collected;
        private String hospital_name;
        private String is_editable;
        private String expertise;
        private String photo;
        /**
         * hospital_id and hospital_name are stored separately and never checked against each
         * other, while department_name carries only a name, with no id field.
         */
        private String hospital_id;
        private String type;
        private String department_name;
        /**
         * type and scheme_type are two independent fields, and setting one does not touch the
         * other.
         */
        private String scheme_type;
        /**
         * sort is text, and string order puts "10" before "2", so numeric ordering requires
         * parsing first; for example, Integer.parseInt("10") gives 10.
         */
        private String sort;
        private String create_time;
        private String select_from;

        public String getCreate_time() {
            return create_time;
        }

        public String getDepartment_name() {
            return department_name;
        }

        public String getDescription() {
            return description;
        }

        public String getExpertise() {
            return expertise;
        }

        public String getGrade() {
            return grade;
        }

        public String getHospital_id() {
            return hospital_id;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_collected() {
            return is_collected;
        }

        public String getIs_editable() {
            return is_editable;
        }

        public String getName() {
            return name;
        }

        public String getPhoto() {
            return photo;
        }

        public String getScheme_type() {
            return scheme_type;
        }

        public String getSelect_from() {
            return select_from;
        }

        public String getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDepartment_name(String department_name) {
            this.department_name = department_name;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExpertise(String expertise) {
            this.expertise = expertise;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setHospital_id(String hospital_id) {
            this.hospital_id = hospital_id;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_collected(String is_collected) {
            this.is_collected = is_collected;
        }

        public void setIs_editable(String is_editable) {
            this.is_editable = is_editable;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public void setScheme_type(String scheme_type) {
            this.scheme_type = scheme_type;
        }

        public void setSelect_from(String select_from) {
            this.select_from = select_from;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
