// Plain stand-in for Baidu's com.baidu.autoupdatesdk.UICheckUpdateCallback.
package com.baidu.autoupdatesdk;

public interface UICheckUpdateCallback {
    void onCheckComplete();
}
