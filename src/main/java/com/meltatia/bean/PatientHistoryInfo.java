/*
 * Models patient history with a single self-referencing class. The same type serves as the outer
 * object, as each element of progress_notes and as each element of medFiles, so which fields are
 * filled depends on the level an instance sits at. Every method only reads or replaces one field.
 * The graph is Serializable as long as the referenced lists and BookArticleInfo elements are.
 */
package com.meltatia.bean;

import java.io.Serializable;
import java.util.List;

public class PatientHistoryInfo implements Serializable {

    private List<BookArticleInfo> articles;
    private String content;
    private String createTime;
    private String creator;
    private String diagnosis;
    private String editable;
    private String id;
    private String medFileId;
    /**
     * Elements are PatientHistoryInfo instances, so nesting can go to any depth. Nothing prevents
     * a list from containing an ancestor, and a recursive walk without a visited check would then
     * never end.
     */
    private List<PatientHistoryInfo> medFiles;
    private String medicalDate;
    private String nowillness;
    private String path;

    private String progress_note_id;
    /**
     * Backing field for two accessor pairs: getProgress_note/setProgress_note and
     * getProgress_notes/setProgress_notes all touch this one field, so whichever setter runs last
     * wins.
     */
    private List<PatientHistoryInfo> progress_notes;
    private String status;
    private String type;

    public List<BookArticleInfo> getArticles() {
        return articles;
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

    public String getId() {
        return id;
    }

    public String getMedFileId() {
        return medFileId;
    }

    public List<PatientHistoryInfo> getMedFiles() {
        return medFiles;
    }

    public String getMedicalDate() {
        return medicalDate;
    }

    public String getNowillness() {
        return nowillness;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns the same list reference as getProgress_notes.
     */
    public List<PatientHistoryInfo> getProgress_note() {
        return progress_notes;
    }

    public String getProgress_note_id() {
        return progress_note_id;
    }

    public List<PatientHistoryInfo> getProgress_notes() {
        return progress_notes;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public void setArticles(List<BookArticleInfo> articles) {
        this.articles = articles;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setMedFileId(String medFileId) {
        this.medFileId = medFileId;
    }

    public void setMedFiles(List<PatientHistoryInfo> medFiles) {
        this.medFiles = medFiles;
    }

    public void setMedicalDate(String medicalDate) {
        this.medicalDate = medicalDate;
    }

    public void setNowillness(String nowillness) {
        this.nowillness = nowillness;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Writes the same field as setProgress_notes, so calling one and then the other keeps only the
     * second list.
     */
    public void setProgress_note(List<PatientHistoryInfo> progress_note) {
        this.progress_notes = progress_note;
    }

    public void setProgress_note_id(String progress_note_id) {
        this.progress_note_id = progress_note_id;
    }

    public void setProgress_notes(List<PatientHistoryInfo> progress_notes) {
        this.progress_notes = progress_notes;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }
}
