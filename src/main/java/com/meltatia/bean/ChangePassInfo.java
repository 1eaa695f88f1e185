/*
 * Carries only the status string of a reply; there is no other payload.
 */
package com.meltatia.bean;

public class ChangePassInfo {
    private String status;

    public String getStatus() {
        return status;
    }
}
