/*
 * Holds a status and a list of GroupEntity nodes. Each GroupEntity can carry its own data list of
 * further GroupEntity nodes, so the structure is a tree with no depth limit. Code that walks it
 * must recurse or use a stack, and must treat a null data list as a leaf. Serializing the root
 * writes the whole tree.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class MassInfo implements Serializable {
    private String status;
    private List<GroupEntity> group;

    public String getStatus() {
        return status;
    }

    public List<GroupEntity> getGroup() {
        return group;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setGroup(List<GroupEntity> group) {
        this.group = group;
    }

    public static class GroupEntity implements Serializable {

        private String pinyin;
        private String type;
        private String is_editable;
        private String name;
        private String id;
        /**
         * In getgId and setgId, the lower-case g after get and set keeps the JavaBeans property
         * name as gId. Renaming them to getGId and setGId would make introspection report the
         * property as GId.
         */
        private String gId;
        private String avatar;
        private List<GroupEntity> data;

        public String getAvatar() {return avatar;}

        public List<GroupEntity> getData() {return data;}

        public String getId() {
            return id;
        }

        public String getIs_editable() {
            return is_editable;
        }

        public String getName() {
            return name;
        }

        public String getPinyin() {
            return pinyin;
        }

        public String getType() {
            return type;
        }

        public String getgId() {return gId;}

        public void setAvatar(String avatar) {this.avatar = avatar;}

        public void setData(List<GroupEntity> data) {this.data = data;}

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_editable(String is_editable) {
            this.is_editable = is_editable;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setgId(String gId) {this.gId = gId;}

    }
}
