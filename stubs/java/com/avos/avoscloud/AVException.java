// Stand-in for LeanCloud's com.avos.avoscloud.AVException (the LeanCloud SDK is not served here).
package com.avos.avoscloud;

public class AVException extends Exception {
    public AVException(String message) {
        super(message);
    }
}
