/*
 * Uploads the pending avatar file for the logged-in user and, on success, shows the new picture on
 * DetailActivity and deletes the temporary image files. The constructor fills requestParams with
 * the user id from Preference and fixed type fields. doInBackground passes through uploadFile,
 * which hands requestParams and the activity's pendingFiles map to FileUploader. onResult feeds
 * the returned FileUploadInfo to handleUploadResult. This class reads and writes the activity's
 * pendingFiles, photoUrl, ivAvatar, capturePath and photoPath.
 */
package com.meltatia.activity.user;

import android.content.Context;

import com.meltatia.bean.FileUploadInfo;
import com.meltatia.common.IsMale;
import com.meltatia.common.PictureUtil;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.upload.BaseAsyncTask;
import com.meltatia.upload.FileUploader;

import java.io.File;

class AvatarUploadTask extends BaseAsyncTask {
    private final DetailActivity activity;

    public AvatarUploadTask(DetailActivity activity, Context context, boolean showDialog, int idIndex) {
        super(context, showDialog, idIndex);
        this.activity = activity;
        requestParams.put("userId", Preference.getString("preference_id"));
        requestParams.put("type", "photo");
        requestParams.put("photoType", "1");
        requestParams.put("fileType", "4");
    }

    public FileUploadInfo uploadFile(String... paths) {

        FileUploader up = new FileUploader();
        return up.upload(requestParams, activity.pendingFiles);
    }

    public void handleUploadResult(FileUploadInfo info) {
        // Only a status accepted by StatusCode.process updates the avatar; any other status leaves
        // the old picture and keeps the temp files.
        if (StatusCode.process(info.getStatus())) {
            activity.photoUrl = info.getUrl();
            activity.ivAvatar.setImageURI(activity.photoUrl, IsMale.docPh());
            PictureUtil.deleteTempFile(activity.pendingFiles.get("file"));
            // capturePath is deleted only when it is non-null and non-empty, while photoPath only
            // needs to be non-null.
            if (activity.capturePath != null && !activity.capturePath.contentEquals(""))
                PictureUtil.deleteTempFile(activity.capturePath);
            if (activity.photoPath != null)
                PictureUtil.deleteTempFile(activity.photoPath);
        }
    }

    @Override
    public void onResult(Object obj) {
        // The cast expects the FileUploadInfo returned by doInBackground.
        handleUploadResult((FileUploadInfo) obj);
    }

    @Override
    public Object doInBackground(Object[] params) {
        return uploadFile((String[]) params);
    }
}
