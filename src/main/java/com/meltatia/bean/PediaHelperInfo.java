/*
 * Holds an id, title and content given to the constructor; there are no setters, so the three
 * values stay as built.
 */
package com.meltatia.bean;

public class PediaHelperInfo {
    private String id;
    private String title;
    private String content;

    public PediaHelperInfo(String id, String title, String content) {
        this.id = id;
        this.title = title;
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
