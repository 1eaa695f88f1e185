/*
 * Uploads the selected local images one at a time, with each task starting the next one from its
 * result handler. Every success appends an ImageInfo whose sort is activity.index, so index counts
 * the files uploaded so far and also picks the next path from selectedPaths. Once the local files
 * are done, the remote images already present are appended, index is reset to 0, and the article
 * is updated or added.
 */
package com.meltatia.activity.platform.pedia;

import android.content.Context;

import com.meltatia.R;
import com.meltatia.bean.FileUploadInfo;
import com.meltatia.bean.ImageInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.upload.BaseAsyncTask;
import com.meltatia.upload.FileUploader;

import java.io.File;
import java.util.HashMap;

class FileUploadTask extends BaseAsyncTask {

    final AddPediaActivity activity;

    public FileUploadTask(AddPediaActivity act,Context context, boolean showDialog, int dialogDescription) {
        super(context, showDialog, dialogDescription);
        activity = act;
        // Fixed fields sent with every upload; userId is read from saved preferences.
        requestParams.put("userId", Preference.getString("preference_id"));
        requestParams.put("type", "file");
        requestParams.put("fileType", "1");
    }

    public FileUploadInfo uploadFile(String... params) {
        FileUploader uploader = new FileUploader();
        // Sends whatever single file the activity has placed in uploadFiles, so that map must be
        // filled before execute is called.
        FileUploadInfo uploadInfo = uploader.upload(requestParams, activity.uploadFiles);
        return uploadInfo;
    }

    public void handleUploadResult(FileUploadInfo uploadInfo) {
        if (uploadInfo.getStatus().equals("SUCCESS")) {
            ImageInfo image = new ImageInfo();
            image.setImage_path(uploadInfo.getUrl());
            image.setSort(activity.index + "");
            activity.images.add(image);
            activity.index++;
            // Example: with three selected paths, the third success brings images to size 3, equal
            // to selectedPaths, so the loop below runs; two remote images then get sort "3" and
            // "4".
            if (activity.images.size() == activity.selectedPaths.size()) {
                // All local files uploaded: append the images that were already online
                for (String path : activity.existingImages) {
                    ImageInfo img = new ImageInfo();
                    img.setImage_path(path);
                    img.setSort(activity.index + "");
                    activity.images.add(img);
                    activity.index++;
                }

                activity.index = 0;

                String articleId = activity.getIntent().getStringExtra("articleId");
                // A non-empty articleId extra means an existing article is being edited.
                if (articleId != null && !articleId.contentEquals("")) {
                    activity.updatePedia();
                } else {
                    activity.addPedia();
                }

            } else {
                File contactFile = new File(activity.selectedPaths.get(activity.index));

                activity.uploadFiles = new HashMap<String, File>();
                activity.uploadFiles.put("file",  contactFile);

                new FileUploadTask(activity,activity, true, R.string.uploading).execute();
            }
        } else if (uploadInfo.getStatus().equals("SIGN_VALID_FAIL")) {
            StatusCode.reLogin(activity);
        }
    }

    @Override
    public void onResult(Object o) {
        handleUploadResult((FileUploadInfo) o);
    }

    @Override
    public Object doInBackground(Object[] params){
        return uploadFile((String[])params);
    }
}
