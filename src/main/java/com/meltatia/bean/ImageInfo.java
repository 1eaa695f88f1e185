/*
 * Holds one image record linked to an article through wparticle_id, with its path, type and sort
 * order, all stored as Strings. Nothing here checks that image_path can be reached or that
 * wparticle_id matches an existing article. sort is text, so it orders by characters unless it is
 * parsed first.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class ImageInfo implements Serializable {
    private String id;
    private String wparticle_id;       // 文章Id
    private String type;
    private String image_path;         // 图片地址
    private String sort;

    public String getId() {
        return id;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public String getWparticle_id() {
        return wparticle_id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWparticle_id(String wparticle_id) {
        this.wparticle_id = wparticle_id;
    }
}
