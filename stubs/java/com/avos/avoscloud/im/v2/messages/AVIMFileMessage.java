// Replacement for LeanCloud IM's AVIMFileMessage: a message carrying a local file (kept by path,
// no file host here), a text and attributes.
package com.avos.avoscloud.im.v2.messages;

import com.avos.avoscloud.im.v2.AVIMReservedMessageType;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;

public class AVIMFileMessage extends AVIMTypedMessage {
    private final String localPath;
    private String text;
    private Map<String, Object> attrs;

    AVIMFileMessage(AVIMReservedMessageType type, String localPath) throws IOException {
        super(type);
        if (localPath == null || !new File(localPath).isFile()) {
            throw new FileNotFoundException(localPath);
        }
        this.localPath = localPath;
    }

    public String getLocalFilePath() {
        return localPath;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, Object> attrs) {
        this.attrs = attrs;
    }
}
