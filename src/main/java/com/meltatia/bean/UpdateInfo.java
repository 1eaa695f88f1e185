/*
 * Reply holding a single value string, read through getValue.
 */
package com.meltatia.bean;

public class UpdateInfo {
    private String value;

    public String getValue() {
        return value;
    }
}
