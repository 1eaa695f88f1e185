/*
 * Shows an image message as a fixed 120 dp square picture with an optional title below, inside the
 * bubble. bindData loads the message's local file with Picasso, resized and cropped to the square,
 * or clears the image when there is no file. The title comes from the message attribute "title". A
 * tap starts ImageBrowserActivity with the local path under Constants.IMAGE_LOCAL_PATH.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.meltatia.activity.patient.ImageBrowserActivity;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Map;

/**
 * Image message row: the picture (its local file) and, for a shared article, its title. A tap opens the picture full screen.
 */
public class ChatItemImageHolder extends ChatItemHolder {
    private final ImageView imageView;
    private final TextView titleView;
    private final int size;

    public ChatItemImageHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
        // The square's side in pixels, e.g. 240 at density 2.0; it also caps the title width so
        // the text wraps under the picture.
        size = (int) (120 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new LinearLayout.LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setMaxWidth(size);
        layout.addView(titleView);
        contentLayout.addView(layout);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads message when tapped, so it opens the message the row is bound to at that
                // moment.
                AVIMImageMessage image = (AVIMImageMessage) message;
                Intent intent = new Intent(v.getContext(), ImageBrowserActivity.class);
                intent.putExtra(Constants.IMAGE_LOCAL_PATH, image.getLocalFilePath());
                v.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public void bindData(Object o) {
        super.bindData(o);
        AVIMImageMessage image = (AVIMImageMessage) message;
        String path = image.getLocalFilePath();
        // Only a local file is shown; an image with no file on disk leaves the square empty.
        if (!TextUtils.isEmpty(path) && new File(path).exists()) {
            Picasso.with(imageView.getContext()).load(new File(path)).resize(size, size).centerCrop().into(imageView);
        } else {
            // Rows are reused, so without this a recycled row would keep the previous message's
            // picture.
            imageView.setImageDrawable(null);
        }
        Map<String, Object> attrs = image.getAttrs();
        // With no attributes or no title the view is hidden; any other value is shown through
        // toString.
        Object title = attrs == null ? null : attrs.get("title");
        titleView.setText(title == null ? "" : title.toString());
        titleView.setVisibility(title == null ? View.GONE : View.VISIBLE);
    }
}
