/*
 * Handles the result of a chat message query for ChatFragment. When the fragment's handleError
 * accepts the exception, the last message in the returned list is turned into a one-line summary
 * (its text, or a bracketed label for image, article or audio messages) and saved through
 * ConversionManager.updateOrInsertWithType. After that, the whole list is given to the fragment's
 * message adapter, the adapter is reattached to the RecyclerView and the view scrolls to the
 * bottom. The callback reads several fields of the fragment directly (patientId, doctorId,
 * conversationTitle, conversation), so they must be set before the query completes.
 */
package com.meltatia.activity.patient;

import com.avos.avoscloud.im.v2.AVIMException;
import com.avos.avoscloud.im.v2.AVIMMessage;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.callback.AVIMMessagesQueryCallback;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.common.Preference;
import com.meltatia.db.ConversionManager;
import com.meltatia.view.camera.utils.TimeUtils;

import java.util.List;
import java.util.Map;

class ChatMessageQueryCallback extends AVIMMessagesQueryCallback {
    final ChatFragment fragment;

    ChatMessageQueryCallback(ChatFragment chatFragment) {
        fragment = chatFragment;
    }

    @Override
    public void done(List<AVIMMessage> avimMessages, AVIMException e) {
        // Nothing happens unless handleError returns true; in that case the adapter is left
        // unchanged and no summary is stored.
        if (fragment.handleError(e)) {
            if (avimMessages != null && avimMessages.size() != 0) {
                // Only the element at index size - 1 is used for the summary; for a list of 20
                // messages that is index 19.
                AVIMMessage message = avimMessages.get(avimMessages.size() - 1);

                // Update latest message.
                if (message != null && message instanceof AVIMTypedMessage) {
                    switch (((AVIMTypedMessage) message).getMessageType()) {
                        case -1:
                            if (message instanceof AVIMTextMessage) {
                                AVIMTextMessage textMessage = (AVIMTextMessage) message;

                                // Each case stores a summary only when the hosting PatientActivity
                                // reports exactly 3 tabs, and only when the message is also an
                                // instance of the subclass checked next to it.
                                if ((((PatientActivity) fragment.getActivity()).getTabCount()) == 3) {
                                    ConversionManager.updateOrInsertWithType(Preference.getString("preference_id"), fragment.patientId,
                                            fragment.getActivity().getIntent().getStringExtra("patient_name"), fragment.conversationTitle, textMessage.getText(),
                                            TimeUtils.getDate(fragment.conversation.getLastMessageAt().toString()), fragment.doctorId, "");
                                }
                            }

                            break;
                        case -2:
                            if (message instanceof AVIMImageMessage) {
                                AVIMImageMessage imageMessage = (AVIMImageMessage) message;
                                Map<String, Object> map = imageMessage.getAttrs();

                                // Image messages with attrs are articles; those with null or
                                // empty attrs are pictures.
                                if ((((PatientActivity) fragment.getActivity()).getTabCount()) == 3) {
                                    // A non-empty attrs map yields the "[患教资料]" label and a null
                                    // or empty one yields "[图片]"; the time comes from the
                                    // conversation's last-message time, not from the message.
                                    ConversionManager.updateOrInsertWithType(Preference.getString("preference_id"), fragment.patientId,
                                            fragment.getActivity().getIntent().getStringExtra("patient_name"), fragment.conversationTitle,
                                            map != null && map.size() != 0 ? "[患教资料]" : "[图片]",
                                            TimeUtils.getDate(fragment.conversation.getLastMessageAt().toString()), fragment.doctorId, "");
                                }
                            }

                            break;
                        case -3:
                            if (message instanceof AVIMAudioMessage
                                    && (((PatientActivity) fragment.getActivity()).getTabCount()) == 3) {
                                ConversionManager.updateOrInsertWithType(Preference.getString("preference_id"), fragment.patientId,
                                        fragment.getActivity().getIntent().getStringExtra("patient_name"), fragment.conversationTitle, "[语音]",
                                        TimeUtils.getDate(fragment.conversation.getLastMessageAt().toString()), fragment.doctorId, "");
                            }

                            break;
                    }
                } // Update ends.
            }

            // The list is handed to the adapter as returned, even when it is null or empty, so the
            // summary step and the display step are independent.
            fragment.messageAdapter.setMessages(avimMessages);
            fragment.recyclerView.setAdapter(fragment.messageAdapter);
            fragment.messageAdapter.notifyDataSetChanged();
            fragment.scrollToBottom();
        }
    }
}
