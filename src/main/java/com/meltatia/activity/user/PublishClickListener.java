/*
 * Validates and publishes the post. It requires a non-empty title and then non-empty content; each
 * failure marks the field with an error and shows a toast. It then runs checkInput. When
 * everything passes, it makes the right layout unclickable, resets the upload state and either
 * starts the image upload chain with the first selected path or, when there are no images, calls
 * submit directly.
 */
package com.meltatia.activity.user;

import android.view.View;
import android.widget.Toast;

import com.meltatia.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

class PublishClickListener implements View.OnClickListener {
    final DoctorHomepageNewsActivity activity;

    PublishClickListener(DoctorHomepageNewsActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View view) {
        if (activity.etTitle.getText().toString().isEmpty()) {
            activity.etTitle.setError("请输入标题");
            Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
        } else {
            activity.etTitle.setError(null);
            if (activity.etContent.getText().toString().isEmpty()) {
                activity.etContent.setError("请输入详细内容");
                Toast.makeText(activity, "请输入详细内容", Toast.LENGTH_SHORT).show();
            } else {
                activity.etContent.setError(null);
                if (activity.checkInput()) {
                    activity.setRightLayoutClickable(false);
                    if (activity.selectedImages == null) {
                        activity.selectedImages = new ArrayList<>();
                    }
                    // images and pendingCount are reset so that a new publish collects uploaded
                    // URLs starting from index 0; ImageUploadTask reads and advances both.
                    activity.images = new ArrayList<>();
                    activity.pendingCount = 0;
                    if (activity.selectedImages == null) {
                        activity.selectedImages = new ArrayList<>();
                    }
                    // Only the first file is put in imageFiles here. ImageUploadTask queues each
                    // following file after the previous one succeeds.
                    if (activity.selectedImages.size() != 0) {
                        String path = activity.selectedImages.get(activity.pendingCount);
                        File file = new File(path);
                        activity.imageFiles = new HashMap<>();
                        activity.imageFiles.put("file" , file);
                        new ImageUploadTask(activity,activity,true,R.string.app_file_submission).execute(new String[0]);
                    }else {
                        activity.submit();
                    }
                }
            }
        }
    }
}
