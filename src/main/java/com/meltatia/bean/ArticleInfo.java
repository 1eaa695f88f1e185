/*
 * Holds one article's metadata and body as String fields with getters and setters. The only
 * behaviour beyond plain access is toString, which builds a one-line text dump of most fields.
 * Flags such as is_share, is_ad and is_collected are kept as text, so callers decide which values
 * count as true. Because every field is a String, serializing an instance needs nothing beyond the
 * class itself.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class ArticleInfo implements Serializable {
    private String is_share;    // 是否可以分享
    private String is_pcformat; // 是否PC格式
    private String is_ad;       // 是否广告

    private String book_medical_id;
    private String sort;
    private String title;
    private String type;
    /**
     * The article body as one String. toString includes it in full, so the printed text grows with
     * the length of the article.
     */
    private String content;
    private String sysdepartment_id;
    /**
     * A count stored as text. Converting it with Integer.parseInt throws NumberFormatException on
     * null, empty or non-digit input, so a reader must guard against those cases.
     */
    private String follow_count;
    private String image_path;
    private String creator_id;
    private String id;
    private String create_date;
    private String select_from;
    /**
     * user_collected and is_collected are separate fields with no link in this class; setting one
     * does not update the other.
     */
    private String user_collected;
    private String is_collected;
    private String is_editable;

    public String getBook_medical_id() {
        return book_medical_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getCreator_id() {
        return creator_id;
    }

    public String getFollow_count() {
        return follow_count;
    }

    public String getId() {
        return id;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getIs_ad() {
        return is_ad;
    }

    public String getIs_collected() {
        return is_collected;
    }

    public String getIs_editable() {
        return is_editable;
    }

    public String getIs_pcformat() {
        return is_pcformat;
    }

    public String getIs_share() {
        return is_share;
    }

    public String getSelect_from() {
        return select_from;
    }

    public String getSort() {
        return sort;
    }

    public String getSysdepartment_id() {
        return sysdepartment_id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUser_collected() {
        return user_collected;
    }

    public void setBook_medical_id(String book_medical_id) {
        this.book_medical_id = book_medical_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setCreator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    public void setFollow_count(String follow_count) {
        this.follow_count = follow_count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage_path(String image_path) {
        this.image_path = image_path;
    }

    public void setIs_ad(String is_ad) {
        this.is_ad = is_ad;
    }

    public void setIs_collected(String is_collected) {
        this.is_collected = is_collected;
    }

    public void setIs_editable(String is_editable) {
        this.is_editable = is_editable;
    }

    public void setIs_pcformat(String is_pcformat) {
        this.is_pcformat = is_pcformat;
    }

    public void setIs_share(String is_share) {
        this.is_share = is_share;
    }

    public void setSelect_from(String select_from) {
        this.select_from = select_from;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSysdepartment_id(String sysdepartment_id) {
        this.sysdepartment_id = sysdepartment_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUser_collected(String user_collected) {
        this.user_collected = user_collected;
    }

    /**
     * Concatenates fields in declaration order from is_share through select_from; user_collected,
     * is_collected and is_editable do not appear in the output. A null field prints as null inside
     * the quotes, as in title='null', which looks the same as a title whose text is the word null.
     */
    @Override
    public String toString() {
        return "ArticleInfo{" +
                "is_share='" + is_share + '\'' +
                ", is_pcformat='" + is_pcformat + '\'' +
                ", is_ad='" + is_ad + '\'' +
                ", book_medical_id='" + book_medical_id + '\'' +
                ", sort='" + sort + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", sysdepartment_id='" + sysdepartment_id + '\'' +
                ", follow_count='" + follow_count + '\'' +
                ", image_path='" + image_path + '\'' +
                ", creator_id='" + creator_id + '\'' +
                ", id='" + id + '\'' +
                ", create_date='" + create_date + '\'' +
                ", select_from='" + select_from + '\'' +
                '}';
    }
}
