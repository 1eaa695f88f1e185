/*
 * Uploads one picture for AddTrendAcitivty and then returns control to uploadOrSend. The task
 * works out which file to send from the activity's shared lists, so each finished upload that adds
 * a url moves the next task on to the following path.
 */
package com.meltatia.activity.circle;

import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.bean.FileUploadInfo;
import com.meltatia.common.Preference;
import com.meltatia.upload.BaseAsyncTask;
import com.meltatia.upload.FileUploader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Uploads the next picked picture of AddTrendAcitivty and hands its url back.
 */
class TrendImageUploadTask extends BaseAsyncTask<String, Void, FileUploadInfo> {
    final AddTrendAcitivty activity;
    private final Map<String, File> files = new HashMap<>();

    TrendImageUploadTask(AddTrendAcitivty activity) {
        super(activity, true, R.string.app_file_submission);
        this.activity = activity;
        requestParams.put("userId", Preference.getString("preference_id"));
        requestParams.put("type", "file");
        requestParams.put("fileType", "1");
        // Index pictureUrls.size() selects the first path without a url yet. For example, with two
        // urls stored this picks picturePaths.get(2), the third picture. So a new task must be
        // built only after the previous url was added.
        files.put("file", new File(activity.picturePaths.get(activity.pictureUrls.size())));
    }

    @Override
    public FileUploadInfo doInBackground(String... params) {
        return new FileUploader().upload(requestParams, files);
    }

    @Override
    public void onResult(FileUploadInfo info) {
        if ("SUCCESS".equals(info.getStatus())) {
            activity.pictureUrls.add(info.getUrl());
            activity.uploadOrSend();
        } else {
            // On failure the right-side control is enabled again so the user can retry; nothing is
            // added to pictureUrls, so a retry picks the same picture.
            activity.setRightLayoutEnabled(true);
            Toast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
        }
    }
}
