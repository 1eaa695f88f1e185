/*
 * Reply carrying only a status string, read through getStatus.
 */
package com.meltatia.bean;

public class RegistInfo {
    private String status;

    public String getStatus() {
        return status;
    }
}
