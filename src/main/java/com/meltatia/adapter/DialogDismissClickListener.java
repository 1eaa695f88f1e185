package com.meltatia.adapter;

import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final AffirmClickListener holder;

    DialogDismissClickListener(AffirmClickListener paramViewHolder)
    {
        this.holder = paramViewHolder;
    }

    public void onClick(View paramView)
    {
        // The dialog may not have been created yet, in which case the click does nothing.
        if (this.holder.adapter.alertDialog != null)
            this.holder.adapter.alertDialog.dismiss();
    }
}
