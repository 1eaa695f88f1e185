/*
 * Opens the multi-image picker without the camera option and starts it for request code 2, the
 * same code the camera listener uses, so both share one result path.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.view.View;

import com.meltatia.view.camera.MultiImageSelectorActivity;

class BookMedicalGalleryClickListener implements View.OnClickListener {
  final BookMedicalActivity activity;

  BookMedicalGalleryClickListener(BookMedicalActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
    // 是否显示调用相机拍照
    intent.putExtra("show_camera", false);
    // 最大图片选择数量
    intent.putExtra("max_select_count",
        5 - activity.medFilePaths.size() - activity.articleIds.size());
    // 设置选择模式
    intent.putExtra("select_count_mode", 1);
    // 默认选择
    if (activity.picPaths != null && activity.picPaths.size() > 0) {
      intent.putExtra("default_list", activity.picPaths);
    }
    activity.startActivityForResult(intent, 2);
  }
}
