/*
 * Runs when an IM client call finishes. On success it queries for the conversation whose objectId
 * equals the stored id and whose members include the current client id, handing results to
 * PatientConversationQueryCallback, which reaches the activity through this loader. On error it
 * only prints the stack trace, so no query runs.
 */
package com.meltatia.activity.patient;

import com.avos.avoscloud.im.v2.AVIMClient;
import com.avos.avoscloud.im.v2.AVIMConversationQuery;
import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.callback.AVIMClientCallback;
import com.meltatia.view.ChatViewholder.AVImClientManager;

import java.util.Arrays;

class PatientConversationLoader extends AVIMClientCallback {
	
	PatientConversationLoader(PatientActivity act, String id){
		this.activity = act;
		this.conversationId = id;
	}
	@Override
    public void done(AVIMClient client, AVIMException e) {
        if (e != null) {
            e.printStackTrace();
        } else {
            // The query comes from the manager's client, not from the client argument.
            AVIMConversationQuery query = AVImClientManager.getInstance().getClient().getQuery();
            query.whereEqualTo("objectId", conversationId);
            query.containsMembers(Arrays.asList(AVImClientManager.getInstance().getClientId()));
            query.findInBackground(new PatientConversationQueryCallback(this));
        }
    }
	
	final PatientActivity activity;
	final String conversationId;
}
