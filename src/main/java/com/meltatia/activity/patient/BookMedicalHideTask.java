package com.meltatia.activity.patient;

class BookMedicalHideTask implements Runnable {
    final BookMedicalActivity activity;

    BookMedicalHideTask(BookMedicalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.showActionBar();
        // 8 is View.GONE. Views are reset before the parent is hidden.
        this.activity.mParent.setVisibility(8);
    }
}
