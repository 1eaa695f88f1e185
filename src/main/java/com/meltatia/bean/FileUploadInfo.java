/*
 * Result of a file upload: TrendImageUploadTask checks status for "SUCCESS" and then reads url.
 */
package com.meltatia.bean;

public class FileUploadInfo {
    private String status;
    private String url;
    private String fId;

    public String getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getfId() {
        return fId;
    }
}
