/*
 * Helpers for bitmaps and temporary photo files: one decodes a file at reduced size, and the
 * others name, create, save and delete files, with PHOTO_DIR as the shared folder for temporary
 * photos.
 */
package com.meltatia.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

public class PictureUtil {
	/** Folder of the app's temporary photos; MyApplication.onCreate sets it. */
	public static File PHOTO_DIR;

	/** Decodes the image file, sampled down to about reqWidth x reqHeight. */
	public static Bitmap decodeSampledBitmapFromResource(String path, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass fills only outWidth and outHeight, without allocating pixels, so the
		// sample size can be chosen before the real decode.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int sample = 1;
		// Doubles the power-of-two sample while halving once more still leaves either side at or
		// above the request; e.g. 4000x3000 asked at 1024x1024: 4000/2 = 2000 qualifies, giving 2,
		// then 4000/4 = 1000 and 3000/4 = 750 do not, so it stops at 2 and decodes about
		// 2000x1500. A non-positive request keeps full size.
		while (reqWidth > 0 && reqHeight > 0
				&& (options.outWidth / (sample * 2) >= reqWidth || options.outHeight / (sample * 2) >= reqHeight))
			sample *= 2;
		options.inSampleSize = sample;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}

	public static void deleteTempFile(File file) {
		if (file != null && file.exists())
			file.delete();
	}

	public static void deleteTempFile(String path) {
		if (path != null)
			deleteTempFile(new File(path));
	}

	/** A unique file name made of letters and digits. */
	public static String getCharacterAndNumber() {
		// Combines a millisecond timestamp with a random number from 0 to 999.
		return "IMG" + new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US).format(new Date())
				+ new Random().nextInt(1000);
	}

	public static Uri getImageCaiUri(File file) {
		// Creates the parent folders so the uri names a place where a file can be written.
		file.getParentFile().mkdirs();
		return Uri.fromFile(file);
	}

	public static void saveMyBitmap(Bitmap bitmap, File file) {
		try {
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			// PNG is lossless, so the quality argument 100 has no effect; failures are only
			// printed, so callers cannot tell whether the file was written.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
