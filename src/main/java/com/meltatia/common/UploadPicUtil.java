/*
 * Decodes the picture at reduced size, re-encodes it as JPEG with the quality stepping down until
 * the size limit is met, and writes the bytes to a new file in PictureUtil.PHOTO_DIR. Any failure,
 * including an undecodable picture, returns null.
 */
package com.meltatia.common;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class UploadPicUtil {
	/**
	 * Scales the picture at uri to at most 1024 px a side and compresses it as JPEG, lowering the
	 * quality until it fits in maxKb KB (or reaches quality 10). Returns the new temp file.
	 */
	public static File scal(Uri uri, int maxKb) {
		// uri.getPath is read directly as a file path, so the uri must point at a file on disk.
		Bitmap bitmap = PictureUtil.decodeSampledBitmapFromResource(uri.getPath(), 1024, 1024);
		File file = new File(PictureUtil.PHOTO_DIR, PictureUtil.getCharacterAndNumber() + ".jpg");
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			int quality = 90;
			bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
			// e.g. with maxKb 200 the limit is 204800 bytes; quality tries 90, 80 and so on,
			// stopping as soon as the bytes fit, and at 10 the result is kept even if it is still
			// larger.
			while (bytes.size() > maxKb * 1024 && quality > 10) {
				quality -= 10;
				bytes.reset();
				bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
			}
			file.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(file);
			bytes.writeTo(out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}
}
