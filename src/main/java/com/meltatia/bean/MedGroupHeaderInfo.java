/*
 * Holds the header data for one medical group as String fields with getters and setters, covering
 * identity, display text and ranking values. It is the element type of MedGroupHeaderList, which
 * carries a list of these next to a status. popular and sort are text, so numeric comparisons need
 * parsing first, and any field is null if its setter was never called.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class MedGroupHeaderInfo implements Serializable {
    private String avatar;
    private String department;
    /**
     * Free-form detail text with no length limit in this class; code that displays it must decide
     * on truncation itself.
     */
    private String detail_info;
    private String expertise;
    private String group_id;
    private String medical_group;
    private String name;
    private String popular;
    private String sort;
    private String tech_title;

    public String getAvatar() {
        return avatar;
    }

    public String getDepartment() {
        return department;
    }

    public String getDetail_info() {
        return detail_info;
    }

    public String getExpertise() {
        return expertise;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getMedical_group() {
        return medical_group;
    }

    public String getName() {
        return name;
    }

    public String getPopular() {
        return popular;
    }

    public String getSort() {
        return sort;
    }

    public String getTech_title() {
        return tech_title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public void setDetail_info(String detail_info) {
        this.detail_info = detail_info;
    }

    public void setExpertise(String expertise) {
        this.expertise = expertise;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setMedical_group(String medical_group) {
        this.medical_group = medical_group;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPopular(String popular) {
        this.popular = popular;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setTech_title(String tech_title) {
        this.tech_title = tech_title;
    }
}
