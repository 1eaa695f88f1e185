/*
 * Builds a File for a new JPEG named from the current time to the second, without creating it on
 * disk. It goes in the shared Pictures directory when external storage is mounted and in the app
 * cache directory otherwise.
 */
package com.meltatia.view.camera.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils {

    public static File createTmpFile(Context context) {
        File pictrueDir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            pictrueDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // Two calls within the same second yield the same path: multi_image_ plus a
            // yyyyMMdd_HHmmss stamp plus .jpg.
            String fileName = "multi_image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            return new File(pictrueDir, fileName + ".jpg");
        } else {
            pictrueDir = context.getCacheDir();
            String fileName = "multi_image_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
            return new File(pictrueDir, fileName + ".jpg");
        }
    }
}
