/*
 * Builds an absolute path for a new photo file named after the current time.
 */
package com.meltatia.common;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class PathUtils {
	/** A new photo path named after the current time, in the app's pictures folder. */
	public static String getPicturePathByCurrentTime(Context context) {
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
		// getExternalFilesDir returns null when shared storage is unavailable, so the internal
		// files folder is used instead.
		if (dir == null)
			dir = context.getFilesDir();
		dir.mkdirs();
		// Names have one-second resolution, so two calls within the same second return the same
		// path.
		String name = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".jpg";
		return new File(dir, name).getAbsolutePath();
	}
}
