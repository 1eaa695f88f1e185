// Plain stand-in for Baidu's com.baidu.autoupdatesdk.BDAutoUpdateSDK: there is no update host
// here, so every check answers that no newer version exists and completes at once.
package com.baidu.autoupdatesdk;

import android.content.Context;

public class BDAutoUpdateSDK {
    public static void uiUpdateAction(Context context, UICheckUpdateCallback callback) {
        callback.onCheckComplete();
    }
}
