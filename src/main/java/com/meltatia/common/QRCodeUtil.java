/*
 * Encodes text into a QR matrix with ZXing, paints it into a bitmap pixel by pixel, optionally
 * stamps a logo over the center and writes the result as a JPEG. Any failure prints the stack
 * trace and returns false.
 */
package com.meltatia.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
	/** Writes a QR code of content (with the logo in its middle, if any) to filePath as JPEG. */
	public static boolean createQRImage(String content, int width, int height, Bitmap logo, String filePath) {
		try {
			Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
			hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
			// H is the highest error-correction level, which leaves room for the logo covering the
			// middle of the code.
			hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
			hints.put(EncodeHintType.MARGIN, 1);
			BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
			int[] pixels = new int[width * height];
			for (int y = 0; y < height; y++)
				for (int x = 0; x < width; x++)
					pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
			// A bitmap created from an int array is immutable, so a mutable copy is needed for the
			// Canvas drawing below.
			Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
					.copy(Bitmap.Config.ARGB_8888, true);
			if (logo != null) {
				// The logo fills a centered box a fifth of each side; e.g. for 500x500 the box is
				// 100x100 and spans 200 to 300 on both axes.
				int w = width / 5, h = height / 5;
				new Canvas(bitmap).drawBitmap(logo, null,
						new Rect((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2), null);
			}
			FileOutputStream out = new FileOutputStream(filePath);
			boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			return written;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
