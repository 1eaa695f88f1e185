/*
 * Drives MultiImageSelectorActivity against FakeMedia, a provider that lists three real files from
 * the cache dir. The activity is started with no camera cell, a maximum of 2, select_count_mode 1
 * and the first file preselected. The test then taps grid items and 完成 and reads the result
 * intent. The second test reads the permissions the com.meltatia package requests and checks that
 * CAMERA is not among them.
 */
package com.meltatia.view.camera;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultiImageSelectorActivityTest {
    /**
     * Static because Robolectric, not the test, creates the provider. It must be filled before the
     * activity queries, or query hits a null array.
     */
    static String[] paths;

    /**
     * Public, static and with a no-argument constructor so Robolectric can create it by class.
     */
    public static class FakeMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            for (String path : paths) {
                cursor.addRow(new Object[]{path});
            }
            return cursor;
        }

        /**
         * The remaining abstract ContentProvider members only return null or 0.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void returnsPreselectedAndTappedImagesUpToTheMaximum() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        paths = new String[]{"a.jpg", "b.jpg", "c.jpg"};
        // Each name is replaced in place by the absolute path of an empty file, so the provider
        // rows and the asserted result use the same strings.
        for (int i = 0; i < paths.length; i++) {
            File file = new File(dir, paths[i]);
            file.createNewFile();
            paths[i] = file.getAbsolutePath();
        }
        // Registering under MediaStore.AUTHORITY sends queries on MediaStore URIs to FakeMedia.
        Robolectric.setupContentProvider(FakeMedia.class, MediaStore.AUTHORITY);
        // READ_MEDIA_IMAGES is the runtime permission for reading images from Android 13 on; it is
        // granted before the activity starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MultiImageSelectorActivity.class)
                .putExtra("show_camera", false).putExtra("max_select_count", 2).putExtra("select_count_mode", 1)
                .putStringArrayListExtra("default_list", new ArrayList<>(Arrays.asList(paths[0])));
        MultiImageSelectorActivity activity = Robolectric.buildActivity(MultiImageSelectorActivity.class, intent).setup().get();

        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        GridView grid = (GridView) root.getChildAt(1);
        // Three items match the three provider rows, with no camera cell since show_camera is
        // false.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        // With the preselected file, tapping position 1 reaches the maximum of 2. This tap on
        // position 2 therefore does not get added, and the result stays at a and b.
        grid.performItemClick(null, 2, 2);
        ArrayList<View> done = new ArrayList<>();
        root.findViewsWithText(done, "完成", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The preselected path comes first, followed by the tapped one.
        assertEquals(Arrays.asList(paths[0], paths[1]),
                shadowOf(activity).getResultIntent().getStringArrayListExtra("select_result"));
    }

    /** The camera app is started by intent; a declared CAMERA permission would have to be granted before it. */
    @Test
    public void declaresNoCameraPermission() throws Exception {
        // The permissions come from the package's manifest as Robolectric loads it.
        String[] asked = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.meltatia", PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertFalse(Arrays.asList(asked).contains("android.permission.CAMERA"));
    }
}
