/*
 * Asks for confirmation before a home-page post is deleted. A qualified user gets a dialog whose
 * No button only closes it, and whose Yes button closes it and calls deleteArticle with the
 * entity's id; these actions come from the two listener classes. A user who fails the
 * AuthorityHelper check sees a short toast instead.
 */
package com.meltatia.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.activity.user.MyHomePageActivity;
import com.meltatia.bean.WpArticalInfo.DataEntity;
import com.meltatia.common.AuthorityHelper;

class HomePageDeleteClickListener implements View.OnClickListener {
    final HomePageAdapter adapter;
    final DataEntity entity;

    HomePageDeleteClickListener(HomePageAdapter adapter, DataEntity entity)
    {
        this.adapter = adapter;
        this.entity = entity;
    }

    public void onClick(View v)
    {
        // Qualification is checked on every tap, so a change in status takes effect without
        // rebuilding the row.
        if (AuthorityHelper.getInstatnce().isQualifyed())
        {
            AlertDialog.Builder builder = new AlertDialog.Builder((MyHomePageActivity)this.adapter.context);
            View dialogView = LayoutInflater.from((MyHomePageActivity)this.adapter.context).inflate(R.layout.normal_dialog, null);
            builder.setView(dialogView);
            TextView cancelView = (TextView)dialogView.findViewById(R.id.cancel_btn);
            TextView confirmView = (TextView)dialogView.findViewById(R.id.positive_btn);
            ((TextView)dialogView.findViewById(R.id.txt_content)).setText("您将删除此动态，是否继续？");
            cancelView.setText("否");
            confirmView.setText("是");
            cancelView.setOnClickListener(new HomePageDeleteCancelListener(this));
            confirmView.setOnClickListener(new HomePageDeleteConfirmListener(this));
            // The dialog is kept on the adapter because the cancel and confirm listeners dismiss
            // it through that field; each tap replaces the stored dialog.
            this.adapter.dialog = builder.create();
            this.adapter.dialog.show();
            // Outside touches are ignored, so the buttons or the back key close the dialog.
            this.adapter.dialog.setCanceledOnTouchOutside(false);
        }
        else if (this.adapter.context != null)
        {
            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.adapter.context, "您还未通过系统认证", 0).show();
        }
    }
}
