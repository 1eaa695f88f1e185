/*
 * A full-screen view of one image. initViews finds the ImageView, and initData passes the local
 * path and URL extras to PhotoUtils.displayImageCacheElseNetwork, which picks the source to
 * display. initData depends on imageView having already been found in initViews.
 */
package com.meltatia.activity.patient;

import android.content.Intent;
import android.widget.ImageView;

import com.meltatia.R;
import com.meltatia.activity.BaseActivity;
import com.meltatia.common.PhotoUtils;
import com.meltatia.view.ChatViewholder.Constants;

public class ImageBrowserActivity extends BaseActivity {

    private ImageView imageView;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_avatar_big);
        imageView = (ImageView) findViewById(R.id.iv);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String imagePath = intent.getStringExtra(Constants.IMAGE_LOCAL_PATH);
        String imageUrl = intent.getStringExtra(Constants.IMAGE_URL);

        PhotoUtils.displayImageCacheElseNetwork(imageView, imagePath, imageUrl);
    }
}
