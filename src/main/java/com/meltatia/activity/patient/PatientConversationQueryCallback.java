/*
 * Receives the conversation query's results, stores the first match on the activity and passes it
 * to the chat fragment.
 */
package com.meltatia.activity.patient;

import com.avos.avoscloud.LogUtil;
import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMConversationQueryCallback;

import java.util.List;

class PatientConversationQueryCallback extends AVIMConversationQueryCallback {
	
	PatientConversationQueryCallback(PatientConversationLoader parent){
		this.parent = parent;
	}
	
	@Override
    public void done(List<AVIMConversation> convs, AVIMException e) {
        // Only the first match is used; a null or empty list is only logged. Both branches read
        // the id from the activity's conversationId field, not the loader's.
        if (null != convs && convs.size() > 0) {
        	parent.activity.conversation = convs.get(0);
        	parent.activity.chatFragment.setConversation(parent.activity.conversation, parent.activity.conversationId);
        } else {
            LogUtil.log.e("Cannot found conversion for-->" + parent.activity.conversationId);
        }
    }
	
	final PatientConversationLoader parent;
}
