/*
 * Wraps a status string with a list of ArticleInfo and a list of ImageInfo, and adds a toString
 * that prints all three fields.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class PediaDetailInfo implements Serializable {
    private String status;
    private List<ArticleInfo> article;
    private List<ImageInfo> images;

    public List<ArticleInfo> getArticle() {
        return article;
    }

    public List<ImageInfo> getImages() {
        return images;
    }

    public String getStatus() {
        return status;
    }

    public void setArticle(List<ArticleInfo> article) {
        this.article = article;
    }

    public void setImages(List<ImageInfo> images) {
        this.images = images;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // Concatenation calls each list's own toString, so element text comes from ArticleInfo and
        // ImageInfo. A null field prints as null. For example, status "1", article null and an
        // empty ArrayList for images give PediaDetailInfo{status='1', article=null, images=[]}.
        return "PediaDetailInfo{" +
                "status='" + status + '\'' +
                ", article=" + article +
                ", images=" + images +
                '}';
    }
}
