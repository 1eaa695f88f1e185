/*
 * Holds a patient's progress notes as a tree of plain value objects. The outer object carries a
 * status string and a list of notes. Each note carries its own text fields plus two child lists,
 * one of article entries and one of file entries. Nothing here computes or validates anything:
 * every accessor reads or replaces one field, so the tree is filled top-down by setting lists and
 * read by walking them. All four classes implement Serializable, so the whole tree can be written
 * as one object graph, provided the list instances and the two Object-typed fields hold
 * serializable values at run time.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class PatientHisInfo implements Serializable {

    /**
     * The getter returns this stored reference itself, so a caller that changes the returned list
     * changes this object's notes. It stays null until setProgress_notes is called, so check for
     * null before iterating.
     */
    private List<ProgressNotesEntity> progress_notes;
    private String status;

    public List<ProgressNotesEntity> getProgress_notes() {
        return progress_notes;
    }

    public String getStatus() {
        return status;
    }

    public void setProgress_notes(List<ProgressNotesEntity> progress_notes) {
        this.progress_notes = progress_notes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Static nested class, so a note can be created without an outer PatientHisInfo and holds no
     * reference to one.
     */
    public static class ProgressNotesEntity implements Serializable {

        /**
         * Both child lists are kept by reference exactly as given. Nothing here copies them or
         * replaces null with an empty list.
         */
        private List<ArticlesEntity> articles;
        /**
         * Typed Object rather than String, so readers must test its type before casting. If it
         * holds a value that is not Serializable, serializing the enclosing graph fails with
         * NotSerializableException.
         */
        private Object complaint;
        private String content;
        /**
         * Times and dates in this class are kept as text, and no format is checked here. Any
         * parsing, and its failure on null or malformed input, belongs to the caller.
         */
        private String createTime;
        private String creator;
        private String diagnosis;
        /**
         * Held as a String, not a boolean, so callers decide by comparing its text and must handle
         * null themselves.
         */
        private String editable;
        private String familyillness;
        private String historyillness;
        private String id;
        private String manager_type;
        private List<MedFilesEntity> medFiles;
        private String med_group_name;
        private String medicalDate;
        private String nowillness;
        private String type;

        public List<ArticlesEntity> getArticles() {
            return articles;
        }

        public Object getComplaint() {
            return complaint;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreator() {
            return creator;
        }

        public String getDiagnosis() {
            return diagnosis;
        }

        public String getEditable() {
            return editable;
        }

        public String getFamilyillness() {
            return familyillness;
        }

        public String getHistoryillness() {
            return historyillness;
        }

        public String getId() {
            return id;
        }

        public String getManager_type() {
            return manager_type;
        }

        public List<MedFilesEntity> getMedFiles() {
            return medFiles;
        }

        public String getMed_group_name() {
            return med_group_name;
        }

        public String getMedicalDate() {
            return medicalDate;
        }

        public String getNowillness() {
            return nowillness;
        }

        public String getType() {
            return type;
        }

        public void setArticles(List<ArticlesEntity> articles) {
            this.articles = articles;
        }

        public void setComplaint(Object complaint) {
            this.complaint = complaint;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public void setDiagnosis(String diagnosis) {
            this.diagnosis = diagnosis;
        }

        public void setEditable(String editable) {
            this.editable = editable;
        }

        public void setFamilyillness(String familyillness) {
            this.familyillness = familyillness;
        }

        public void setHistoryillness(String historyillness) {
            this.historyillness = historyillness;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setManager_type(String manager_type) {
            this.manager_type = manager_type;
        }

        public void setMedFiles(List<MedFilesEntity> medFiles) {
            this.medFiles = medFiles;
        }

        public void setMed_group_name(String med_group_name) {
            this.med_group_name = med_group_name;
        }

        public void setMedicalDate(String medicalDate) {
            this.medicalDate = medicalDate;
        }

        public void setNowillness(String nowillness) {
            this.nowillness = nowillness;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Article entry under a note. Like MedFilesEntity, it is a static nested class and needs
         * no enclosing note to exist.
         */
        public static class ArticlesEntity implements Serializable {

            private String articleId;
            private String createTime;
            /**
             * Object-typed like complaint, so the same casting and serialization conditions apply.
             */
            private Object image_path;
            private String title;

            public String getArticleId() {
                return articleId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Object getImage_path() {
                return image_path;
            }

            public String getTitle() {
                return title;
            }

            public void setArticleId(String articleId) {
                this.articleId = articleId;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setImage_path(Object image_path) {
                this.image_path = image_path;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }

        /**
         * File entry under a note. Its fields are all text and are set one by one through the
         * setters.
         */
        public static class MedFilesEntity implements Serializable {

            private String createTime;
            private String medFileId;
            private String path;
            /**
             * Carries a note id as text. Nothing in these classes checks that it matches the id of
             * the note whose medFiles list holds this entry.
             */
            private String progress_note_id;
            private String type;

            public String getCreateTime() {
                return createTime;
            }

            public String getMedFileId() {
                return medFileId;
            }

            public String getPath() {
                return path;
            }

            public String getProgress_note_id() {
                return progress_note_id;
            }

            public String getType() {
                return type;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public void setMedFileId(String medFileId) {
                this.medFileId = medFileId;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setProgress_note_id(String progress_note_id) {
                this.progress_note_id = progress_note_id;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
