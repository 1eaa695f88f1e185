/*
 * Uploads attachments one at a time, starting a new task after each success until every picture
 * path has a server file id, and then submits the note. The constructor fills the request with the
 * user id from preferences and fixed type values. doInBackground posts activity.files, and
 * onResult records the returned id and either submits the note or uploads the next path.
 * uploadIndex and pendingFileIds on the activity carry progress between tasks, so activity.files
 * must already hold picPaths at uploadIndex before a task starts.
 */
package com.meltatia.activity.patient;

import android.content.Context;

import com.meltatia.R;
import com.meltatia.bean.FileUploadInfo;
import com.meltatia.common.Preference;
import com.meltatia.common.StatusCode;
import com.meltatia.upload.BaseAsyncTask;
import com.meltatia.upload.FileUploader;

import java.io.File;
import java.util.HashMap;

class BookMedicalUploadTask extends BaseAsyncTask {
  final BookMedicalActivity activity;

  public BookMedicalUploadTask(BookMedicalActivity activity, Context cont, boolean isShowDialog, int dialogMessage) {
    super(cont, isShowDialog, dialogMessage);
    this.activity = activity;
    requestParams.put("userId", Preference.getString("preference_id"));
    requestParams.put("type", "file");
    requestParams.put("fileType", "1");
  }

  public FileUploadInfo uploadFile(String... postUrl) {
    FileUploader fu = new FileUploader();
    return fu.upload(requestParams, activity.files);
  }

  public void handleUploadResult(FileUploadInfo result) {
    if (result.getStatus().equals("SUCCESS")) {
      activity.pendingFileIds.add(result.getfId());
      activity.uploadIndex++;
      // Completion is measured by collected ids, not by uploadIndex: with 3 pictures and no ids at
      // the start, the third success makes the sizes equal and submits.
      if (activity.pendingFileIds.size() == activity.picPaths.size()) {
        // 重置状态
        activity.uploadIndex = 0;
        // 所有文件上传完成后提交医案
        if (activity.pageType.contentEquals("new")) {
          // pageType "new" creates the note; any other value updates the existing one.
          activity.postNewNote();
        } else {
          activity.postUpdateNote();
        }
      } else {
        // 递归上传文件附件
        File upload = new File(activity.picPaths.get(activity.uploadIndex));
        // A new map is assigned before the next task starts, because doInBackground reads
        // activity.files when it runs.
        activity.files = new HashMap<>();
        activity.files.put("file", upload);
        new BookMedicalUploadTask(activity, activity, true, R.string.uploading).execute(new String[0]);
      }
    } else if (result.getStatus().equals("SIGN_VALID_FAIL")) {
      // A failed signature check sends the user to log in again; any other status ends the chain
      // without submitting.
      StatusCode.reLogin(activity);
    }
  }

  @Override
  public void onResult(Object result) {
    handleUploadResult((FileUploadInfo) result);
  }

  @Override
  public Object doInBackground(Object[] params) {
    return uploadFile((String[]) params);
  }
}
