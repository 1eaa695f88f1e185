/*
 * Holds a short article summary (id, title, image path and creation time) as four String fields
 * with getters and setters. The names are camelCase except image_path, so any name-based mapping
 * must match both styles.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class BookArticleInfo implements Serializable
{
    private String articleId;
    private String title;
    private String image_path;
    private String createTime;

    public String getArticleId()
    {
        return articleId;
    }

    public String getCreateTime()
    {
        return createTime;
    }

    public String getImage_path()
    {
        return image_path;
    }

    public String getTitle()
    {
        return title;
    }

    public void setArticleId(String articleId)
    {
        this.articleId = articleId;
    }

    public void setCreateTime(String createTime)
    {
        this.createTime = createTime;
    }

    public void setImage_path(String image_path)
    {
        this.image_path = image_path;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

}
