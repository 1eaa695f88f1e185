/*
 * Holds one patient or user entry and, through the group, data and services lists of the same
 * type, any nesting of such entries. One class therefore serves both as a list container and as a
 * list element. Every field is text except the isChecked flag and the three lists. Each accessor
 * only reads or overwrites its field. The graph is Serializable while the list implementations
 * placed in it are.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class PatientsInfo implements Serializable {

    private String avatar;
    /**
     * Birthday and time are kept as text. Nothing here checks or parses their format, so callers
     * handle null and malformed values.
     */
    private String birthday;
    private String email;
    /**
     * Four fields declared in one statement. Each still has its own getter and setter.
     */
    private String familyill, hisill, ill, nowill;
    private String id;
    private String name;
    private String phone;
    private String realName;
    private String reqId;
    private String sex;
    private String state;
    private String type;
    private String status;
    private String time;

    private String label;
    /**
     * Its accessors are named getgId and setgId, keeping the lower-case g of the field name.
     */
    private String gId;
    /**
     * Package-private rather than private like the rest, so classes in com.meltatia.bean can set
     * it directly without setIsChecked. It defaults to false and is serialized, so a checked state
     * travels with the object.
     */
    boolean isChecked;

    /**
     * Self-typed lists: each element may carry its own group, data and services. Code that walks
     * them recursively should bound the depth or guard against an element that refers back to an
     * ancestor.
     */
    private List<PatientsInfo> group;
    private List<PatientsInfo> data;
    private List<PatientsInfo> services;

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public List<PatientsInfo> getData() {
        return data;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyill() {
        return familyill;
    }

    public List<PatientsInfo> getGroup() {
        return group;
    }

    public String getHisill() {
        return hisill;
    }

    public String getId() {
        return id;
    }

    public String getIll() {
        return ill;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getNowill() {
        return nowill;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getReqId() {
        return reqId;
    }

    public List<PatientsInfo> getServices() {
        return services;
    }

    public String getSex() {
        return sex;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getgId() {
        return gId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setData(List<PatientsInfo> data) {
        this.data = data;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyill(String familyill) {
        this.familyill = familyill;
    }

    public void setGroup(List<PatientsInfo> group) {
        this.group = group;
    }

    public void setHisill(String hisill) {
        this.hisill = hisill;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIll(String ill) {
        this.ill = ill;
    }

    /**
     * Stores the flag returned by isChecked(). The setter name carries an Is prefix that the
     * getter does not.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNowill(String nowill) {
        this.nowill = nowill;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public void setServices(List<PatientsInfo> services) {
        this.services = services;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setgId(String gId) {
        this.gId = gId;
    }
}
