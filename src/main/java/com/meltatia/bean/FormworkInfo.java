/*
 * Holds a status, a list of DataEntity steps and a list of TemplateEntity entries. DataEntity has
 * a setter on every field and a list of Serializable ArticleEntity items, so steps can be edited
 * in memory and articles can be serialized, for example into an Intent or Bundle. TemplateEntity
 * is read-only.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FormworkInfo {
    private String status;
    private List<DataEntity> data;
    private List<TemplateEntity> template;

    public String getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public List<TemplateEntity> getTemplate() {
        return template;
    }

    public static class DataEntity {
        private String content;
        /**
         * interval and interval_type are both text; their units and allowed values are not fixed
         * in this class.
         */
        private String interval;
        private String interval_type;
        /**
         * sort is the only field with an initial value, so a fresh DataEntity has a non-null sort
         * while content, interval, interval_type and article_list start as null.
         */
        private String sort = "";
        /**
         * Declared as ArrayList rather than List, and the getter and setter share that type; the
         * setter stores the given list and the getter returns that same list, so changes made
         * through either reference are seen by both.
         */
        private ArrayList<ArticleEntity> article_list;

        public String getContent() {
            return content;
        }

        public String getInterval() {
            return interval;
        }

        public String getInterval_type() {
            return interval_type;
        }

        public String getSort() {
            return sort;
        }

        public ArrayList<ArticleEntity> getArticle_list() {
            return article_list;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setInterval(String interval) {
            this.interval = interval;
        }

        public void setInterval_type(String interval_type) {
            this.interval_type = interval_type;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setArticle_list(ArrayList<ArticleEntity> article_list) {
            this.article_list = article_list;
        }

        /**
         * Serializable, holding only an article id and title, both Strings;
         * AffirmInfo.AgendasEntity also uses this type for its article_list.
         */
        public static class ArticleEntity implements Serializable {
            private String article_id;
            private String article_title;

            public String getArticle_id() {
                return article_id;
            }

            public String getArticle_title() {
                return article_title;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }
        }
    }

    /**
     * A template entry exposed only through getters; flags such as is_share, is_collected and
     * is_editable are strings, so they must be compared as text.
     */
    public static class TemplateEntity {
        private String is_share;
        private String content;
        private String is_collected;
        private String is_editable;
        private String name;
        private String select_from;
        private String sysdepartment_name;
        private String user_id;
        private String user_name;

        public String getIs_share() {
            return is_share;
        }

        public String getContent() {
            return content;
        }

        public String getIs_collected() {
            return is_collected;
        }

        public String getIs_editable() {
            return is_editable;
        }

        public String getName() {
            return name;
        }

        public String getSelect_from() {
            return select_from;
        }

        public String getSysdepartment_name() {
            return sysdepartment_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }
    }
}
