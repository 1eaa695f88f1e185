/*
 * Reply carrying a status string and an id string, both read-only.
 */
package com.meltatia.bean;

public class VerifyCodeInfo {
    private String status;
    private String id;

    public String getStatus() {
        return status;
    }

    public String getId() {
        return id;
    }
}
