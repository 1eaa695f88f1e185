/*
 * Builds its whole UI in code: a title bar with a done button above a three-column grid. Grid
 * position 0 is the camera cell when showCamera is set, followed by the paths in images. selected
 * collects the chosen paths, and finishWithResult returns it. Images load only once read
 * permission is available, either directly in onCreate or from onRequestPermissionsResult. Grid
 * taps go to openCamera or onImageClick, and a successful camera result is added to selected
 * before the activity finishes.
 */
package com.meltatia.view.camera;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meltatia.view.camera.utils.FileUtils;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Picks images from the device's gallery (MediaStore), newest first, or takes one with the camera.
 * Extras: show_camera (boolean), max_select_count (int), select_count_mode (int, 0 single, 1 multi),
 * default_list (ArrayList of preselected paths). Returns RESULT_OK with the chosen paths in
 * "select_result".
 */
public class MultiImageSelectorActivity extends Activity {
    private static final int REQUEST_CAMERA = 100;
    private static final int REQUEST_PERMISSION = 101;
    /**
     * Gallery paths in display order. Grid positions are shifted by one from these indices when
     * showCamera is set.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Chosen paths in the order they were picked. This same list object is returned as the result.
     */
    private ArrayList<String> selected = new ArrayList<>();
    private boolean showCamera;
    private boolean multi;
    private int maxCount;
    /**
     * Side of a grid cell: a 1080 px wide screen gives 360 px, and padding becomes 36 px.
     */
    private int cellSize;
    /**
     * The file the camera app writes into, kept from openCamera until onActivityResult.
     */
    private File cameraFile;
    private TextView doneButton;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        showCamera = intent.getBooleanExtra("show_camera", true);
        maxCount = intent.getIntExtra("max_select_count", 9);
        // Any mode value other than 1 means single selection.
        multi = intent.getIntExtra("select_count_mode", 1) == 1;
        if (intent.getStringArrayListExtra("default_list") != null) {
            // A copy, so edits here do not touch the list inside the intent.
            selected = new ArrayList<>(intent.getStringArrayListExtra("default_list"));
        }
        cellSize = getResources().getDisplayMetrics().widthPixels / 3;
        int padding = cellSize / 10;

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF2F8FD8);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setPadding(padding, padding, padding, padding);
        // Zero width with weight 1 lets the title take the spare width and pushes the done button
        // to the right end.
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new TextView(this);
        doneButton.setTextColor(Color.WHITE);
        doneButton.setPadding(padding, padding, padding, padding);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWithResult();
            }
        });
        bar.addView(doneButton);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new ImageAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (showCamera && position == 0) {
                    openCamera();
                } else {
                    // With the camera cell present, grid position 1 maps to images.get(0).
                    onImageClick(images.get(showCamera ? position - 1 : position));
                }
            }
        });
        // Zero height with weight 1 makes the grid fill the space below the bar.
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        // From API 33 on, images need READ_MEDIA_IMAGES instead of the storage read permission.
        String permission = Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_IMAGES"
                : "android.permission.READ_EXTERNAL_STORAGE";
        // Below API 23 permissions are granted at install, so loading starts at once.
        if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{permission}, REQUEST_PERMISSION);
        } else {
            // loadImages calls adapter.notifyDataSetChanged, so it must run after the adapter is
            // created above.
            loadImages();
        }
        // Runs after doneButton exists. A preselected default_list can already enable the button
        // here.
        updateDone();
    }

    private void loadImages() {
        // Clearing first keeps a second load from duplicating entries.
        images.clear();
        // Asks only for the file path column of non-empty images, newest first by DATE_ADDED.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.SIZE + ">0", null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with a null path, or whose file no longer exists, are skipped.
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
            cursor.close();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // On denial nothing loads, so the grid shows only the camera cell if there is one.
        if (requestCode == REQUEST_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        }
    }

    private void onImageClick(String path) {
        // Single mode replaces any selection with this one path and returns at once.
        if (!multi) {
            selected.clear();
            selected.add(path);
            finishWithResult();
            return;
        }
        // Removing a chosen path works even at the limit. A new pick at the limit is refused with
        // a toast: with maxCount 9 and 9 chosen, a tenth tap leaves selected unchanged and skips
        // the redraw.
        if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(path);
        }
        updateDone();
        // Redraws the grid so the check marks match selected.
        adapter.notifyDataSetChanged();
    }

    private void openCamera() {
        // In multi mode the camera is blocked at the limit, because its photo would be appended to
        // selected.
        if (multi && selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // resolveActivity returns null when no installed app handles image capture.
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
            return;
        }
        cameraFile = FileUtils.createTmpFile(this);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, and results arriving with no camera file recorded.
        if (requestCode != REQUEST_CAMERA || cameraFile == null) {
            return;
        }
        if (resultCode == RESULT_OK && cameraFile.exists()) {
            // Asks the media scanner to index the new photo so it appears in the gallery.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(cameraFile)));
            if (!multi) {
                // In single mode the photo replaces the selection; in multi mode it is appended.
                selected.clear();
            }
            selected.add(cameraFile.getAbsolutePath());
            finishWithResult();
        } else if (cameraFile.exists()) {
            // On cancel or failure, removes the file if the camera left one behind.
            cameraFile.delete();
        }
    }

    private void updateDone() {
        // In multi mode the label carries the count and the limit, for example 3/9.
        doneButton.setText(multi ? "完成(" + selected.size() + "/" + maxCount + ")" : "完成");
        // Disabled while nothing is chosen.
        doneButton.setEnabled(!selected.isEmpty());
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putStringArrayListExtra("select_result", selected);
        setResult(RESULT_OK, data);
        finish();
    }

    private class ImageAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // One extra cell for the camera entry when it is shown.
            return images.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // Returns null for the camera cell, which getView uses to tell it apart from images.
            return showCamera && position == 0 ? null : images.get(showCamera ? position - 1 : position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is ignored, so every call builds a new cell.
            FrameLayout cell = new FrameLayout(MultiImageSelectorActivity.this);
            // Cells are one cellSize tall, and the grid's three columns make them roughly square.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, cellSize));
            String path = (String) getItem(position);
            if (path == null) {
                TextView camera = new TextView(MultiImageSelectorActivity.this);
                camera.setText("拍摄照片");
                camera.setGravity(Gravity.CENTER);
                camera.setBackgroundColor(0xFF505050);
                camera.setTextColor(Color.WHITE);
                cell.addView(camera);
                return cell;
            }
            ImageView image = new ImageView(MultiImageSelectorActivity.this);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image);
            // Picasso decodes each image at cell size rather than at full resolution.
            Picasso.with(MultiImageSelectorActivity.this).load(new File(path)).resize(cellSize, cellSize)
                    .centerCrop().into(image);
            if (multi) {
                TextView check = new TextView(MultiImageSelectorActivity.this);
                boolean chosen = selected.contains(path);
                check.setText(chosen ? "✓" : "");
                check.setGravity(Gravity.CENTER);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(chosen ? 0xFF2F8FD8 : 0x80000000);
                // The check badge is a fifth of a cell, 72 px for 360 px cells, and is placed in
                // the top end corner.
                int size = cellSize / 5;
                cell.addView(check, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            }
            return cell;
        }
    }
}
