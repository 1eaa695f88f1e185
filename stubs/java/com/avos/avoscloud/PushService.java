// Plain stand-in for LeanCloud's com.avos.avoscloud.PushService: there is no push host here, so
// callbacks and channel subscriptions are accepted and nothing is ever pushed.
package com.avos.avoscloud;

import android.app.Activity;
import android.content.Context;

public class PushService {
    public static void setDefaultPushCallback(Context context, Class<? extends Activity> cls) {
    }

    public static void subscribe(Context context, String channel, Class<? extends Activity> cls) {
    }
}
