/*
 * Reply holding a status string plus a url and a title, exposed only through getters.
 */
package com.meltatia.bean;

public class QrInfo {
    private String status;
    private String url;
    private String title;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
