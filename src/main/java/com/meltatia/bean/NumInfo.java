/*
 * A status plus a count kept as text; PlanNumCallback compares number with "0" as a string.
 */
package com.meltatia.bean;

public class NumInfo {
    private String status;
    private String number;

    public String getStatus() {
        return status;
    }

    public String getNumber() {
        return number;
    }
}
