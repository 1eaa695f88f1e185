/*
 * Runs a patient–doctor chat screen. newInstance stores the patient and doctor ids, and
 * onCreateView builds the message list, input bar and layout listener and then registers on the
 * EventBus. setConversation must be called after that before anything can be sent, because it sets
 * the conversation, enables pull-to-refresh, tags the input bar and loads history. Input-bar
 * events carry the conversation id as their tag and are handled only when it matches. Text, audio,
 * picked or captured images and chosen articles all become typed messages; when the activity has
 * three tabs the local conversation record is updated first, and the message is then shown and
 * sent.
 */
package com.meltatia.activity.patient;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.AVIMConversation;
import com.avos.avoscloud.im.v2.AVIMMessage.AVIMMessageStatus;
import com.avos.avoscloud.im.v2.AVIMTypedMessage;
import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;
import com.avos.avoscloud.im.v2.messages.AVIMImageMessage;
import com.avos.avoscloud.im.v2.messages.AVIMTextMessage;
import com.meltatia.R;
import com.meltatia.activity.platform.PediaActivity;
import com.meltatia.adapter.ChatMessageAdapter;
import com.meltatia.common.PathUtils;
import com.meltatia.common.Preference;
import com.meltatia.common.ProviderPathUtils;
import com.meltatia.common.Utils;
import com.meltatia.db.ConversionManager;
import com.meltatia.net.DataListener;
import com.meltatia.net.HttpSender;
import com.meltatia.net.RequestManager;
import com.meltatia.view.ChatViewholder.AVInputBottomBar;
import com.meltatia.view.ChatViewholder.NotificationUtils;
import com.meltatia.view.event.ImTypeMessageEvent;
import com.meltatia.view.event.ImTypeMessageResendEvent;
import com.meltatia.view.event.InputBottomBarEvent;
import com.meltatia.view.event.InputBottomBarRecordEvent;
import com.meltatia.view.event.InputBottomBarTextEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class ChatFragment extends Fragment implements DataListener {
    public ChatFragment() {
    }

    /**
     * Ids start empty; onCreateView overwrites them from the argument bundle when one exists, so
     * they survive the fragment being recreated by the system.
     */
    String patientId = "";
    String doctorId = "";
    /**
     * Set by setConversation and passed as the conversation name whenever the local conversation
     * record is updated before a send.
     */
    String conversationTitle = "";

    /**
     * Writes the ids both into the fields and into the arguments under the keys patientId and
     * doctorId, which are the keys onCreateView reads back.
     */
    public static ChatFragment newInstance(String patientId, String doctorId) {
        ChatFragment fragment = new ChatFragment();
        fragment.patientId = patientId;
        fragment.doctorId = doctorId;
        Bundle args = new Bundle();
        args.putString("patientId", patientId);
        args.putString("doctorId", doctorId);
        fragment.setArguments(args);
        return fragment;
    }

    protected ChatMessageAdapter  messageAdapter;
    protected RelativeLayout      rootLayout;
    protected RecyclerView        recyclerView;
    protected SwipeRefreshLayout  refreshLayout;
    protected AVInputBottomBar    inputBottomBar;
    protected LinearLayoutManager layoutManager;
    protected AVIMConversation    conversation;
    /**
     * Target file for camera captures, computed once per onCreateView from the current time; every
     * capture made during one view lifetime is written to, and sent from, this same path.
     */
    protected String picturePath;

    /**
     * Created lazily on the first article share, with this fragment as its listener.
     */
    private HttpSender requestClient;

    /*
     * Registers a global layout listener on the root view.
     * @param rootView
     * @param anchorView
    */
    private void addLayoutListener(final View rootView, final View anchorView) {
        // Called from onCreateView with the root layout and the input bar; the listener is given
        // this fragment and fires on each global layout pass of the root view.
        android.view.ViewTreeObserver vto = rootView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new KeyboardScrollListener(this,rootView,anchorView));
    }

    // Resends a failed message of this conversation
    public void onEvent(ImTypeMessageResendEvent event) {
        if (conversation != null && event != null && null != event.message &&
                conversation.getConversationId().equals(event.message.getConversationId())) {
            if (AVIMMessageStatus.AVIMMessageStatusFailed == event.message.getMessageStatus()) {
                if (conversation.getConversationId().equals(event.message.getConversationId())) {
                    conversation.sendMessage(event.message, new ConversationReloadCallback(this));
                    messageAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * The event tag must equal this conversation's id, which setConversation stored on the input
     * bar, and empty text is ignored.
     */
    public void onEvent(InputBottomBarTextEvent inputBottomBarTextEvent) {
        if (null != conversation && null != inputBottomBarTextEvent &&
                !TextUtils.isEmpty(inputBottomBarTextEvent.sendContent) &&
                conversation.getConversationId().equals(inputBottomBarTextEvent.tag)) {
            sendTextMessage(inputBottomBarTextEvent.sendContent);
        }
    }

    /**
     * Same matching rule as for text: the tag must equal the conversation id and the audio path
     * must be non-empty.
     */
    public void onEvent(InputBottomBarRecordEvent inputBottomBarRecordEvent) {
        if (null != conversation && null != inputBottomBarRecordEvent &&
                !TextUtils.isEmpty(inputBottomBarRecordEvent.audioPath) &&
                conversation.getConversationId().equals(inputBottomBarRecordEvent.tag)) {
            sendAudioMessage(inputBottomBarRecordEvent.audioPath);
        }
    }

    /**
     * Codes other than 0, 1 and 5 reach no case and are ignored here.
     */
    public void onEvent(InputBottomBarEvent inputBottomBarEvent) {
        if (null != conversation && null != inputBottomBarEvent &&
                 conversation.getConversationId().equals(inputBottomBarEvent.tag)) {
            switch (inputBottomBarEvent.eventAction) {
                case 0: // image
                    openImagePicker();
                    break;
                case 1: // camera
                    openCamera();
                    break;
                case 5: // article
                    openArticlePicker();
                    break;
            }
        }
    }

    /**
     * Starts PediaActivity with type "1"; the chosen article comes back in onActivityResult under
     * RESULT_CODE_ARTICLE. Nothing happens while the fragment is detached.
     */
    public void openArticlePicker(){
        if (getActivity()!= null) {
            Intent intent = new Intent(getActivity(), PediaActivity.class);
            intent.putExtra("type","1");
            startActivityForResult(intent, RESULT_CODE_ARTICLE);
        }
    }

    /**
     * The request codes 0, 2, 3 and 4 are distinct, so onActivityResult can tell the album,
     * camera, document picker and article picker apart.
     */
    private final static int RESULT_CODE_ARTICLE = 4;

    /**
     * An incoming message is appended only if its conversation id matches this one; the list is
     * then redrawn and scrolled to the newest entry.
     */
    public void onEvent(ImTypeMessageEvent event) {
        if (null != conversation && null != event) {
            if (conversation.getConversationId().equals(event.conversation.getConversationId())) {
                messageAdapter.addMessage(event.message);
                messageAdapter.notifyDataSetChanged();
                scrollToBottom();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // refreshLayout was already found in onCreateView, which runs before this callback; the
        // layout stays disabled until setConversation enables it.
        refreshLayout.setOnRefreshListener(new ChatRefreshListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the screen is visible, the conversation id is registered with NotificationUtils,
        // and onPause removes it; before setConversation there is no id to register.
        if (null != conversation) {
            NotificationUtils.addTag(conversation.getConversationId());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != conversation) {
            NotificationUtils.removeTag(conversation.getConversationId());
        }
    }

    /**
     * Must run after onCreateView because it uses refreshLayout and inputBottomBar. Tagging the
     * input bar with the conversation id is what lets the onEvent handlers accept its events. The
     * tag is also added here because onResume may have run before any conversation existed.
     */
    public void setConversation(AVIMConversation conversation, String conversationTitle) {
        this.conversationTitle = conversationTitle;
        this.conversation =conversation;
        refreshLayout.setEnabled(true);
        inputBottomBar.setTag(this.conversation.getConversationId());
        queryHistory();
        NotificationUtils.addTag(conversation.getConversationId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading the arguments restores the ids after recreation, when the fields set by
        // newInstance are lost.
        if (getArguments() != null) {
            patientId = getArguments().getString("patientId");
            doctorId = getArguments().getString("doctorId");
        }
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        picturePath = PathUtils.getPicturePathByCurrentTime(getActivity());
        recyclerView = (RecyclerView) view.findViewById(R.id.fragment_chat_rv_chat);
        refreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.fragment_chat_srl_pullrefresh);
        // Pull-to-refresh stays off until a conversation is set.
        refreshLayout.setEnabled(false);
        rootLayout = (RelativeLayout) view.findViewById(R.id.fragment_chat_rl_root);
        inputBottomBar = (AVInputBottomBar) view.findViewById(R.id.fragment_chat_inputbottombar);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The height listener and the global layout listener both hold this fragment and the input
        // bar, so they can react to size changes of the bar and the keyboard.
        inputBottomBar.setOnGetHeightClickListener(new ChatFragmentHeightListener(this));
        addLayoutListener(rootLayout,inputBottomBar);
        messageAdapter = new ChatMessageAdapter();
        messageAdapter.configureRecycledViewPool(recyclerView);
        recyclerView.setAdapter(messageAdapter);
        ((PatientActivity)getActivity()).initActionBar();
        ((PatientActivity)getActivity()).initActionBar().contentEquals("2");

        // Registered only after the adapter and views exist, because the handlers use them; the
        // matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shows the message at once, before the network send, then lets ConversationRefreshCallback
     * handle the outcome. Requires setConversation to have run first.
     */
    public void sendMessage(AVIMTypedMessage message) {
        messageAdapter.addMessage(message);
        messageAdapter.notifyDataSetChanged();
        scrollToBottom();
        conversation.sendMessage(message, new ConversationRefreshCallback(this));
    }

    final public static int RESULT_CODE_PICTURE = 2;
    final public static int RESULT_CODE_ALBUM = 0;
    final public static int RESULT_CODE_ALBUM_KIKAT = 3;

    public void openImagePicker() {
        // Below API 19 a chooser over ACTION_GET_CONTENT is shown. From 19 on,
        // ACTION_OPEN_DOCUMENT is used with its own request code, so the result handler knows to
        // take a persistable permission.
        if (Build.VERSION.SDK_INT < 19) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent,
                    getResources().getString(R.string.please_choose_photo)), RESULT_CODE_ALBUM);
        } else {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(intent, RESULT_CODE_ALBUM_KIKAT);
        }
    }

    public void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to picturePath through EXTRA_OUTPUT, so the result
        // intent is never read; the intent is started only if some app can handle it.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(picturePath)));
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivityForResult(intent, RESULT_CODE_PICTURE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_CODE_ALBUM:
                case RESULT_CODE_ALBUM_KIKAT:
                    if (data == null) {
                        showToast("return intent is null");
                        break;
                    }
                    Uri uri;
                    if (requestCode == RESULT_CODE_ALBUM) {
                        uri = data.getData();
                    } else {
                        uri = data.getData();
                        // Keeps only the read and write grant bits from the returned flags, the
                        // only bits takePersistableUriPermission accepts, so access to the
                        // document URI outlasts this result.
                        int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION |
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        getActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    }
                    // The content URI is resolved to a file path for the image message, and the
                    // bar's extra panel is closed before sending.
                    String photoPath = ProviderPathUtils.getPath(getActivity(), uri);
                    inputBottomBar.hideMoreLayout();
                    sendImageMessage(photoPath);
                    break;
                case RESULT_CODE_PICTURE:
                    inputBottomBar.hideMoreLayout();
                    sendImageMessage(picturePath);
                    break;
                case RESULT_CODE_ARTICLE:
                    // Saves the placeholder drawable first; the message built below reads its
                    // image from the app files directory plus "/image".
                    Utils.saveImage(getActivity(), R.mipmap.pedia_placeholder);
                    final String articleId = data.getStringExtra("wparticleId");
                    final String articleTitle = data.getStringExtra("wparticletitle");
                    final String articleContent = data.getStringExtra("wparticlecontent");

                    // Nothing is sent without an id and a title; the content may be null and is
                    // stored as it is.
                    if (null != articleId && null != articleTitle) {
                        try {
                            AVIMImageMessage message = new AVIMImageMessage(getActivity().getFilesDir().getAbsolutePath() + "/image");
                            message.setText("患教资料");
                            // The article's id, title and content travel in the message
                            // attributes, together with from set to "2".
                            Map<String, Object> attrs = new HashMap<String, Object>();
                            attrs.put("id", articleId);
                            attrs.put("title", articleTitle);
                            attrs.put("content", articleContent);
                            attrs.put("from", "2");
                            message.setAttrs(attrs);
                            // With three tabs, the local conversation entry is updated with the
                            // patient name from the activity intent, this title, a preview label
                            // and the current time before sending.
                            if (((PatientActivity)getActivity()).getTabCount() ==3 ){
                                ConversionManager.updateOrInsertWithName(Preference.getString("preference_id"), patientId,
                                        getActivity().getIntent().getStringExtra("patient_name"), conversationTitle, "[患教资料]",
                                        Utils.getCurrentTime(), doctorId);
                            }
                            sendMessage(message);
                            // After the message is sent, the share is also reported to the server
                            // under the tag TO_PATIENT.
                            shareArticleToPatient(patientId, doctorId, articleId);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    break;
            }
        }
    }

    /**
     * The user id comes from the stored preference_id; type is whatever value the caller passes.
     */
    protected Map<String, String> buildShareParams(String patientId, String type, String articleId) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", Preference.getString("preference_id"));
        params.put("pId", patientId);
        params.put("type", type);
        params.put("articleId", articleId);
        return params;
    }

    private void shareArticleToPatient(String patientId, String type, String articleId) {
        if (null == requestClient) {
            requestClient = RequestManager.getInstance().createSender(getActivity(), this);
        }
        requestClient.sendRequest("/new/share_article_to_patient", buildShareParams(patientId, type, articleId), "TO_PATIENT");
    }

    /**
     * Server replies to the share request are not acted on.
     */
    @Override
    public void onDataChanged(Object data, String tag) {
    }

    @Override
    public void onErrorHappened(String errorMsg, String tag) {
    }

    /**
     * If the AVIMImageMessage constructor throws IOException, nothing is recorded or sent and only
     * the stack trace is printed.
     */
    private void sendImageMessage(String imagePath) {
        try {
            AVIMImageMessage message = new AVIMImageMessage(imagePath);
            if (((PatientActivity)getActivity()).getTabCount() ==3 ){
                ConversionManager.updateOrInsertWithName(Preference.getString("preference_id"), patientId,
                        getActivity().getIntent().getStringExtra("patient_name"), conversationTitle, "[图片]",
                        Utils.getCurrentTime(), doctorId);
            }
            sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same order as the image path: build the message, update the local record when
     * there are three tabs, then send; an IOException skips both.
     */
    private void sendAudioMessage(String audioPath) {
        try {
            AVIMAudioMessage message = new AVIMAudioMessage(audioPath);
            if (((PatientActivity)getActivity()).getTabCount() ==3 ){
                ConversionManager.updateOrInsertWithName(Preference.getString("preference_id"), patientId,
                        getActivity().getIntent().getStringExtra("patient_name"), conversationTitle, "[语音]",
                        Utils.getCurrentTime(), doctorId);
            }
            sendMessage(message);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Jumps without animation to the last item at index count−1; with 10 messages, for example,
     * the position is 9.
     */
    final void scrollToBottom() {
        layoutManager.scrollToPositionWithOffset(messageAdapter.getItemCount() - 1, 0);
    }

    /**
     * For text, the preview stored in the local record is the content itself rather than a fixed
     * label.
     */
    private void sendTextMessage(String content) {
        AVIMTextMessage message = new AVIMTextMessage();
        message.setText(content);
        if (((PatientActivity)getActivity()).getTabCount() ==3 ){
            ConversionManager.updateOrInsertWithName(Preference.getString("preference_id"), patientId,
                    getActivity().getIntent().getStringExtra("patient_name"), conversationTitle, content,
                    Utils.getCurrentTime(), doctorId);
        }

        sendMessage(message);
    }

    private void queryHistory() {
        // The results go to ChatMessageQueryCallback, which holds this fragment.
        conversation.queryMessages(new ChatMessageQueryCallback(this));
    }

    /**
     * Toasts only while the fragment is attached to an activity.
     */
    protected void showToast(String msg){
        if (getActivity()!=null){
            Toast.makeText(getActivity(),msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns true when there is no exception; otherwise prints the trace, toasts the message and
     * returns false.
     */
    protected boolean handleError(Exception e) {
        if (e != null) {
            e.printStackTrace();
            showToast(e.getMessage());
            return false;
        } else {
            return true;
        }
    }
}
