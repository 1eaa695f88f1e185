/*
 * Submit handler for AddPediaActivity. It requires a title and content, then either starts
 * uploading the first selected image or, when none are selected, builds the image list from
 * existingImages and saves the article. The ready flag is cleared before any of that work, so a
 * tap while ready is false does nothing.
 */
package com.meltatia.activity.platform.pedia;

import android.view.View;
import android.widget.Toast;

import com.meltatia.R;
import com.meltatia.bean.ImageInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

class PediaSubmitClickListener implements View.OnClickListener {
	final AddPediaActivity activity;
	PediaSubmitClickListener(AddPediaActivity activity_) {
		activity = activity_;
		}
	@Override
	public void onClick(View view) {
		// An empty field gets an error and a toast, and the method stops there; a filled field has
		// any earlier error cleared.
		if (activity.etTitle.getText().toString().isEmpty()) {
			activity.etTitle.setError("请输入标题");
			Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
			return;
			} else {
			activity.etTitle.setError(null);
			}
		if (activity.etContent.getText().toString().isEmpty()) {
			activity.etContent.setError("请输入详细内容");
			Toast.makeText(activity, "请输入详细内容", Toast.LENGTH_SHORT).show();
			return;
			} else {
			activity.etContent.setError(null);
			}
		if (activity.selectedPaths == null) {
			activity.selectedPaths = new ArrayList<>();
			}
		if (activity.ready) {
			activity.ready = false;
			activity.images = new ArrayList<>();
			activity.index = 0;
			if (activity.selectedPaths == null) {
				activity.selectedPaths = new ArrayList<>();
				}
			if (activity.selectedPaths.size() != 0) {
				// Upload the selected files one by one, starting with the first
				String filePath = activity.selectedPaths.get(activity.index);
				File file = new File(filePath);
				activity.uploadFiles = new HashMap<>();
				activity.uploadFiles.put("file", file);
				FileUploadTask task = new FileUploadTask(activity, activity, true, R.string.uploading);
				task.execute();
				} else {
				// Existing images take sort values counting up from index, so paths "a" and "b"
				// get sort "0" and "1", and index ends at 2.
				for (String path : activity.existingImages) {
					ImageInfo image = new ImageInfo();
					image.setImage_path(path);
					image.setSort("" + activity.index);
					activity.images.add(image);
					activity.index++;
					}
				String articleId = activity.getIntent().getStringExtra("articleId");
				// A non-empty "articleId" extra updates an existing article; otherwise a new
				// article is added.
				if (articleId != null
						&& !articleId.contentEquals("")) {
					activity.updatePedia();
					} else {
					activity.addPedia();
					}
				}
			}
		}
	}
