/*
 * Plain holder for one searched item: five string fields are stored and returned unchanged, while
 * bq is a primitive int that reads 0 until it is set.
 */
package com.meltatia.bean;

import java.io.Serializable;

/**
 * @类描述: 查询科室
 */
public class SearchDptInfo implements Serializable {

    private String name;
    private String type;
    /**
     * limit_in is kept as text, so any numeric use needs parsing first, and an unset value is
     * null.
     */
    private String limit_in;
    private String id;
    private String avatar; // 科室头像
    private int bq; // 是否开通标签功能

    public String getAvatar() {
        return avatar;
    }

    public int getBq() {
        return bq;
    }

    public String getId() {
        return id;
    }

    public String getLimit_in() {
        return limit_in;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBq(int bq) {
        this.bq = bq;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimit_in(String limit_in) {
        this.limit_in = limit_in;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
