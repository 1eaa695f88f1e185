/*
 * Uploads the post's selected local images one at a time, as a chain of tasks. Each task sends the
 * single file in activity.imageFiles along with fixed user and type parameters. On success it
 * records the returned URL as an ImageInfo and advances activity.pendingCount. It then either
 * starts a task for the next selected path or, once images matches selectedImages in size, calls
 * submit. A sign-validation failure sends the user to log in again, and any other status ends the
 * chain.
 */
package com.meltatia.activity.user;

import android.content.Context;

import com.meltatia.R;
import com.meltatia.bean.FileUploadInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.upload.BaseAsyncTask;
import com.meltatia.upload.FileUploader;

import java.io.File;
import java.util.HashMap;

/**
 * 图片上传
 */
class ImageUploadTask extends BaseAsyncTask {
    final DoctorHomepageNewsActivity activity;

    public ImageUploadTask(DoctorHomepageNewsActivity activity, Context context, boolean b, int res) {
        super(context, b, res);
        this.activity = activity;

        // requestParams is inherited from BaseAsyncTask and is filled again for every task.
        requestParams.put("userId" , Preference.getString("preference_id"));
        requestParams.put("type" , "file");
        requestParams.put("fileType" , "1");


    }

    @Override
    public Object doInBackground(Object[] p1) {
        return uploadFile((String[])p1);
    }

    public FileUploadInfo uploadFile(String... strings) {
        FileUploader fileUploader = new FileUploader();
        // Reads the file map the caller put on the activity, so imageFiles must be set before
        // execute.
        FileUploadInfo fileUploadInfo = fileUploader.upload(requestParams, activity.imageFiles);
        return fileUploadInfo;
    }


    @Override
    public void onResult(Object result) {
        handleUploadResult((FileUploadInfo) result);
    }

    public void handleUploadResult(FileUploadInfo fileUploadInfo) {
        if (fileUploadInfo.getStatus().equals("SUCCESS")) {
            DoctorHomepageNewsActivity.ImageInfo imageInfo = activity.new ImageInfo();
            imageInfo.setImage_path(fileUploadInfo.getUrl());
            // The sort value is the zero-based upload index: the first image gets "0" and the
            // second gets "1".
            imageInfo.setSort("" + activity.pendingCount);
            activity.images.add(imageInfo);
            activity.pendingCount++;
            // With 3 selected paths, the first two successes upload selectedImages[1] and then
            // [2]. The third success makes images.size() 3, resets pendingCount and submits.
            if (activity.images.size() == activity.selectedImages.size()) {
                activity.pendingCount = 0;
                activity.submit();
            } else {
                String path = activity.selectedImages.get(activity.pendingCount);
                File file = new File(path);
                activity.imageFiles = new HashMap<>();
                activity.imageFiles.put("file" , file);
                new ImageUploadTask(activity,activity,true,R.string.app_file_submission).execute(new String[0]);
            }
        } else if (fileUploadInfo.getStatus().equals("SIGN_VALID_FAIL")) {
            StatusCode.reLogin(activity);
        }
    }
}
