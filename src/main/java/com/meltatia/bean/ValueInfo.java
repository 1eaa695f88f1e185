/*
 * Reply pairing a status string with a value string, both read-only.
 */
package com.meltatia.bean;

public class ValueInfo {
    private String status;
    private String value;

    public String getStatus() {
        return status;
    }

    public String getValue() {
        return value;
    }
}
