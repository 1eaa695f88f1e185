/*
 * Jumps the patient list in ChoosePatientActivity to the section of the letter chosen on the side
 * letter bar.
 */
package com.meltatia.activity.patient;

import com.meltatia.view.SideLetterBar;

class ChoosePatientLetterListener implements SideLetterBar.OnLetterChangedListener {
    final ChoosePatientActivity activity;

    ChoosePatientLetterListener(ChoosePatientActivity choosePatientActivity) {
        activity = choosePatientActivity;
    }

    @Override
    public void onLetterChanged(String letter) {
        int position;

        // The "分组" entry always maps to position 0; every other value, null included, is resolved
        // by the adapter's indexOfLetter.
        if (letter != null && letter.contentEquals("分组")) {
            position = 0;
        } else {
            position = activity.patientAdapter.indexOfLetter(letter);
        }

        activity.lv.setSelection(position);
    }
}
