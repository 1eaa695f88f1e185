/*
 * Pairs a status string with one PatientHisInfo.ProgressNotesEntity. Serializing a BookInfo whose
 * progress_note is non-null also requires that class to be Serializable; otherwise writing fails
 * with NotSerializableException.
 */
package com.meltatia.bean;

import java.io.Serializable;

public class BookInfo implements Serializable {
    private String status;
    private PatientHisInfo.ProgressNotesEntity progress_note;

    public PatientHisInfo.ProgressNotesEntity getProgress_note() {
        return progress_note;
    }

    public String getStatus() {
        return status;
    }

    public void setProgress_note(PatientHisInfo.ProgressNotesEntity progress_note) {
        this.progress_note = progress_note;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
