/*
 * Login reply with status, token and user id, all Strings and read-only; this class only carries
 * them and stores nothing elsewhere.
 */
package com.meltatia.bean;

public class LoginInfo {
    private String status;
    private String token;
    private String id;

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }

    public String getId() {
        return id;
    }
}
