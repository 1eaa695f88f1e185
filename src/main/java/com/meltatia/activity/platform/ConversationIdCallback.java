/*
 * Receives the network reply to a conversation-id request and, when it carries a usable id, passes
 * that id with the three stored strings to SendMassActivity.findConversation. On a network error
 * it makes the send button clickable again and shows a load-failure toast.
 */
package com.meltatia.activity.platform;

import android.widget.Toast;

import com.meltatia.bean.ConversationIdInfo;
import com.meltatia.net.DataListener;
import com.google.gson.Gson;

import org.json.JSONObject;

class ConversationIdCallback implements DataListener {
    final SendMassActivity activity;
    final String extra1;
    final String extra2;
    final String extra3;

    /**
     * The three strings are not read here; they are only forwarded unchanged to findConversation.
     */
    ConversationIdCallback(SendMassActivity a, String e1, String e2, String e3) {
        activity = a;
        extra1 = e1;
        extra2 = e2;
        extra3 = e3;
    }

    /**
     * Acts only when method is URL_GET_CONVERSIONID and the parsed status is SUCCESS. A null or
     * empty conversion id is dropped without any toast, so nothing further happens for that reply.
     */
    public void handleConversationResponse(JSONObject object, String method) {
        String content = object.toString();
        Gson gson = new Gson();

        if (method.contentEquals("URL_GET_CONVERSIONID")) {
            if (gson.fromJson(content, ConversationIdInfo.class).getStatus().
                    contentEquals("SUCCESS")) {
                ConversationIdInfo des = gson.fromJson(content, ConversationIdInfo.class);
                if (des.getStatus().contentEquals("SUCCESS")) {
                    String convId = des.getConversion();
                    if (convId != null && !(convId.contentEquals(""))) {
                        activity.findConversation(convId, extra1, extra2, extra3);
                    }
                }
            }
        }
    }

    @Override
    public void onDataChanged(Object data, String m) {
        handleConversationResponse((JSONObject) data, m);
    }

    @Override
    public void onErrorHappened(String method, String msg) {
        activity.btnRemark.setClickable(true);

        Toast.makeText(activity, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
    }
}
