package com.meltatia.activity.patient;

class BookMedicalHideTask implements Runnable {
    final BookMedicalActivity activity;

    BookMedicalHideTask(BookMedicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showActionBar();
        // 8 is View.GONE. The action bar is shown again before the parent is hidden.
        this.activity.mParent.setVisibility(8);
    }
}
