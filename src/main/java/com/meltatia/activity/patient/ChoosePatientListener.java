/*
 * Holds a ChoosePatientActivity as its ItemActionCallback; it declares no members beyond that
 * field and its constructor.
 */
package com.meltatia.activity.patient;

import com.meltatia.adapter.ItemActionCallback;

class ChoosePatientListener implements ItemActionCallback {
    final ChoosePatientActivity activity;

    ChoosePatientListener(ChoosePatientActivity choosePatientActivity) {
        activity = choosePatientActivity;
    }
}
