/*
 * Entry screen for requests from WeChat, handled through ShareSDK's handler activity. A request
 * carrying a message relaunches this app through its own launch intent. A show request whose
 * payload is an app extension object displays that object's extra info in a toast.
 */
package com.meltatia.activity;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
    @Override
    public void onGetMessageFromWXReq(WXMediaMessage msg) {
        if (msg != null) {
            // The intent is the package manager's launch intent for this package, so the app opens
            // at its launcher screen.
            Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
            startActivity(iLaunchMyself);
        }
    }
    @Override
    public void onShowMessageFromWXReq(WXMediaMessage msg) {
        // Any other payload type, or a null message, is ignored without feedback.
        if (msg != null && msg.mediaObject != null
                && (msg.mediaObject instanceof WXAppExtendObject)) {
            WXAppExtendObject obj = (WXAppExtendObject) msg.mediaObject;
            Toast.makeText(this, obj.extInfo, Toast.LENGTH_SHORT).show();
        }
    }

}
