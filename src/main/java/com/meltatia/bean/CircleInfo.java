/*
 * Holds a status and a list of posts. Each post carries text, creator details, images and two
 * lists of CommentListEntity, one for comments and one for compliments, so both lists share the
 * same entry shape.
 */
package com.meltatia.bean;

import java.util.List;

public class CircleInfo {
    private String status;
    private List<DataEntity> data;

    public String getStatus() {
        return status;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity {
        private String content;
        private String create_date;
        private String creator_avatar;
        private String creator_name;
        private String id;
        /**
         * is_complimented is the only post field with a setter, so it can be changed in place
         * after loading while the rest stay as received.
         */
        private String is_complimented;
        private List<CommentListEntity> comment_list;
        /**
         * compliment_list uses the same entry type as comment_list, so a compliment entry also has
         * id, content and creator fields.
         */
        private List<CommentListEntity> compliment_list;
        /**
         * images is a list of strings, one per picture; it stays null when nothing filled it.
         */
        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_date() {
            return create_date;
        }

        public String getCreator_avatar() {
            return creator_avatar;
        }

        public String getCreator_name() {
            return creator_name;
        }

        public String getId() {
            return id;
        }

        public String getIs_complimented() {
            return is_complimented;
        }

        public List<CommentListEntity> getComment_list() {
            return comment_list;
        }

        public List<CommentListEntity> getCompliment_list() {
            return compliment_list;
        }

        public void setIs_complimented(String is_complimented) {
            this.is_complimented = is_complimented;
        }

        /**
         * Unlike the other fields here, id is an int, so it is 0 when not set. Every field has a
         * setter, so an entry can also be built in code and added to one of the lists.
         */
        public static class CommentListEntity {
            private int id;
            private String content;
            private String creator_id;
            private String creator_name;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public String getCreator_id() {
                return creator_id;
            }

            public String getCreator_name() {
                return creator_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreator_id(String creator_id) {
                this.creator_id = creator_id;
            }

            public void setCreator_name(String creator_name) {
                this.creator_name = creator_name;
            }
        }
    }
}
