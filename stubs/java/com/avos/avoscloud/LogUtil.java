// Stand-in for LeanCloud's com.avos.avoscloud.LogUtil: log lines go to android.util.Log.
package com.avos.avoscloud;

import android.util.Log;

public class LogUtil {
    public static class log {
        public static void e(String text) {
            Log.e("avoscloud", text);
        }
    }
}
