/*
 * Sends the mass message into the first conversation a query returns. It sends the etContent text
 * first, then one image message per selected image path, then one image message per attached
 * article. Each article message carries the article's id, title and content as attributes. A query
 * error is printed and stops the send, and a null or empty result sends nothing. Results arrive
 * through the text, image and ConversationDoneCallback callbacks, which reach the activity through
 * this object.
 */
package com.meltatia.activity.platform;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.bean.PediaHelperInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class SendMassQueryCallback extends AVIMConversationQueryCallback {
    final SendMassActivity activity;

    SendMassQueryCallback(SendMassActivity a) {
        activity = a;
    }

    @Override
    public void done(List<AVIMConversation> conversations, AVIMException e) {
        if (e != null) {
            e.printStackTrace();
            return;
        }
        if (conversations == null || conversations.isEmpty())
            return;
        //先发送文字
        AVIMTextMessage msg = new AVIMTextMessage();
        msg.setText(activity.etContent.getText().toString());
        // The list is known to be non-empty here, and e has been checked before this call.
        conversations.get(0).sendMessage(msg, new TextMessageSendCallback(this));

        //发送多张图片
        if (activity.selectedImages == null)
            activity.selectedImages = new ArrayList<>();

        // Each path in selectedImages serves as both the message's file and its text. A path that
        // throws IOException is printed and skipped, and the loop goes on.
        for (int i = 0; i < activity.selectedImages.size(); i++) {
            try {
                AVIMImageMessage avimImageMessage = new AVIMImageMessage(activity.selectedImages.get(i));
                avimImageMessage.setText(activity.selectedImages.get(i));
                conversations.get(0).sendMessage(avimImageMessage, new ImageMessageSendCallback(this));
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        // With no articles, the method ends after the images.
        if (activity.articles == null || activity.articles.size() == 0)
            return;

        for (PediaHelperInfo info : activity.articles) {
            try {
                // Every article message uses the same file, image, under the app's files
                // directory; the article data travels in attrs, with from set to "2".
                AVIMImageMessage avimImageMessage = new AVIMImageMessage(activity.getFilesDir().getAbsolutePath() + "/image");
                avimImageMessage.setText("患教资料");
                Map<String, Object> attrs = new HashMap<>();
                attrs.put("id", info.getId());
                attrs.put("title", info.getTitle());
                attrs.put("content", info.getContent());
                attrs.put("from", "2");
                avimImageMessage.setAttrs(attrs);
                conversations.get(0).sendMessage(avimImageMessage, new ConversationDoneCallback(this));
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }
}
