/*
 * Shows a local image file in preference to a network url through the Universal Image Loader; when
 * the file is missing and url is null, nothing is displayed.
 */
package com.meltatia.common;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class PhotoUtils {
	/** Shows the local file when it exists, else loads url. */
	public static void displayImageCacheElseNetwork(ImageView imageView, String path, String url) {
		if (path != null && new File(path).exists())
			ImageLoader.getInstance().displayImage("file://" + path, imageView);
		else if (url != null)
			ImageLoader.getInstance().displayImage(url, imageView);
	}
}
