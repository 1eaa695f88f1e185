/*
 * Holds a status string and a list of DataEntity records, each a flat set of string fields plus
 * one field typed as Object. The outer class and the nested one only store and return what their
 * setters receive, with no checks or conversion. Both implement Serializable, so Java
 * serialization can write them only if the list instance and each record's ill value are
 * serializable too.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class RequestInfo implements Serializable {

    private String status;
    private List<DataEntity> data;

    /**
     * Returns the stored list reference itself, not a copy, so changes a caller makes to it show
     * up in this object; it is null until setData is called.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public static class DataEntity implements Serializable {

        private String id;
        private String avatar;
        private String name;
        private Object ill;
        private String reqId;
        private String state;
        private String time;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public Object getIll() {
            return ill;
        }

        public String getName() {
            return name;
        }

        public String getReqId() {
            return reqId;
        }

        public String getState() {
            return state;
        }

        public String getTime() {
            return time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIll(Object ill) {
            this.ill = ill;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setReqId(String reqId) {
            this.reqId = reqId;
        }

        public void setState(String state) {
            this.state = state;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
