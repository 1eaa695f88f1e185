/*
 * Holds a status and a comment_id as strings; unlike the other beans here it does not implement
 * Serializable, so Java serialization throws NotSerializableException for it.
 */
package com.meltatia.bean;

public class SuccessInfo {

    private String status;
    private String comment_id;

    public String getComment_id() {
        return comment_id;
    }

    public String getStatus() {
        return status;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
