/*
 * Scans the fragment's progress notes to build the option lists for its filter spinners, then
 * posts HistorySpinnerSetupTask through the fragment's handler to attach them. For each note it
 * may add a recorder entry, keyed by type and name, and a diagnosis entry, each only when that
 * entry is not already listed. helperList and recorderOptions are appended together, so a
 * recorder's position in its spinner matches its index in helperList. HistorySpinner4Listener
 * depends on that match.
 */
package com.meltatia.activity.patient;

import com.meltatia.bean.PatientHisInfo.ProgressNotesEntity;
import com.meltatia.bean.SelectHelperInfo;

import java.util.Iterator;

class HistoryDataLoader implements Runnable {
    final HistoryFragment fragment;

    HistoryDataLoader(HistoryFragment historyFragment) {
        this.fragment = historyFragment;
    }

    @Override
    public void run() {
        for (ProgressNotesEntity progressNotesEntity : this.fragment.progressNotes) {
            Iterator it;
            int i;
            SelectHelperInfo selectHelperInfo;
            // Notes of manager type "3" are recorded under their medical group name. Any other
            // non-empty type also needs a non-empty creator, and a note with a null or empty type
            // adds no recorder.
            if (progressNotesEntity.getManager_type() == null || !progressNotesEntity.getManager_type().contentEquals("3")) {
                if (progressNotesEntity.getManager_type() != null && !progressNotesEntity.getManager_type().contentEquals("") && progressNotesEntity.getCreator() != null && !progressNotesEntity.getCreator().contentEquals("")) {
                    i = 1;
                    it = this.fragment.helperList.iterator();
                    while (it.hasNext()) {
                        selectHelperInfo = (SelectHelperInfo) it.next();
                        // The flag starts at 1 and drops to 0 on a match, and the scan does not
                        // stop early. For example, with ("2", "A") already listed, a note of type
                        // "2" by "A" adds nothing, while a note of type "1" by "A" is added.
                        i = (selectHelperInfo.getType().contentEquals(progressNotesEntity.getManager_type()) && selectHelperInfo.getName().contentEquals(progressNotesEntity.getCreator())) ? 0 : i;
                    }
                    if (i != 0) {
                        SelectHelperInfo selectHelperInfo2 = new SelectHelperInfo(progressNotesEntity.getManager_type(), progressNotesEntity.getCreator());
                        this.fragment.helperList.add(selectHelperInfo2);
                        this.fragment.recorderOptions.add(progressNotesEntity.getCreator());
                    }
                }
            } else if (progressNotesEntity.getMed_group_name() != null && !progressNotesEntity.getMed_group_name().contentEquals("")) {
                i = 1;
                it = this.fragment.helperList.iterator();
                while (it.hasNext()) {
                    selectHelperInfo = (SelectHelperInfo) it.next();
                    i = (selectHelperInfo.getType().contentEquals(progressNotesEntity.getManager_type()) && selectHelperInfo.getName().contentEquals(progressNotesEntity.getMed_group_name())) ? 0 : i;
                }
                if (i != 0) {
                    SelectHelperInfo selectHelperInfo3 = new SelectHelperInfo(progressNotesEntity.getManager_type(), progressNotesEntity.getMed_group_name());
                    this.fragment.helperList.add(selectHelperInfo3);
                    this.fragment.recorderOptions.add(progressNotesEntity.getMed_group_name());
                }
            }
            // Diagnoses are deduplicated by exact text, independently of the recorder step above.
            if (!(progressNotesEntity.getDiagnosis() == null || progressNotesEntity.getDiagnosis().contentEquals(""))) {
                i = 1;
                it = this.fragment.diagnosisOptions.iterator();
                while (it.hasNext()) {
                    String diagnosis = (String) it.next();
                    i = diagnosis.contentEquals(progressNotesEntity.getDiagnosis()) ? 0 : i;
                }
                if (i != 0) {
                    this.fragment.diagnosisOptions.add(progressNotesEntity.getDiagnosis());
                }
            }
        }
        // Spinner setup is posted only after every note has been scanned.
        this.fragment.handler.post(new HistorySpinnerSetupTask(this));
    }
}
