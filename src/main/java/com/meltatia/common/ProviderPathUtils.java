/*
 * Turns a uri from a picker into a readable file path, trying in order: a file uri's own path,
 * then the media store's DATA column when that file is readable, then a copy of the content stream
 * written into the cache folder.
 */
package com.meltatia.common;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ProviderPathUtils {
	/**
	 * A file path for uri: its own path for a file uri, the media store's path if it has one,
	 * else a copy of its content in the cache folder. null when it can't be read.
	 */
	public static String getPath(Context context, Uri uri) {
		if ("file".equals(uri.getScheme()))
			return uri.getPath();
		Cursor cursor = null;
		try {
			cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
			// A missing, null or unreadable DATA path falls through to the copy step instead of
			// being returned.
			if (cursor != null && cursor.moveToFirst()) {
				String path = cursor.getString(0);
				if (path != null && new File(path).canRead())
					return path;
			}
		} catch (Exception e) {
			// no such column: copied below
		} finally {
			if (cursor != null)
				cursor.close();
		}
		try {
			// The current time in milliseconds gives each pick its own copy, which stays in the
			// cache folder until something removes it.
			File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
			InputStream in = context.getContentResolver().openInputStream(uri);
			FileOutputStream out = new FileOutputStream(copy);
			byte[] buffer = new byte[8192];
			// A null stream from openInputStream makes read throw, so the catch returns null.
			for (int n; (n = in.read(buffer)) > 0; )
				out.write(buffer, 0, n);
			in.close();
			out.close();
			return copy.getAbsolutePath();
		} catch (Exception e) {
			return null;
		}
	}
}
