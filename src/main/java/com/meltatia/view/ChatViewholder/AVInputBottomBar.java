/*
 * Builds a chat input bar in code with two rows. The top row holds a voice/keyboard toggle, one
 * shared slot showing either the text field or a hold-to-record button, a "+" toggle and a send
 * button. Under it sits a hidden panel of action buttons. Every user action leaves as an EventBus
 * post tagged with getTag(), so the owner must set the tag and subscribe. Recording runs from
 * startRecord on touch down to stopRecord on up or cancel, which share recorder, audioFile and
 * recordStart.
 */
package com.meltatia.view.ChatViewholder;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.meltatia.view.event.InputBottomBarEvent;
import com.meltatia.view.event.InputBottomBarRecordEvent;
import com.meltatia.view.event.InputBottomBarTextEvent;

import de.greenrobot.event.EventBus;

import java.io.File;

/**
 * Chat input bar. It posts, tagged with getTag() (the conversation id): the typed text, a voice
 * recording made by holding "按住 说话", and the album (0), camera (1) and article (5) actions of
 * its "+" panel. It reports its height whenever that changes.
 */
public class AVInputBottomBar extends LinearLayout {

    public interface OnGetHeightListener {
        void onGetHeight(int height);
    }

    /**
     * Text and audio events carry codes 3 and 4, and the panel buttons use 0, 1 and 5, so no codes
     * clash.
     */
    private static final int ACTION_TEXT = 3;
    private static final int ACTION_AUDIO = 4;
    private final EditText editText;
    private final Button recordButton;
    private final LinearLayout moreLayout;
    private OnGetHeightListener heightListener;
    /**
     * Non-null only while a recording runs; stopRecord treats null as nothing to stop, e.g. after
     * a refused permission or a failed start.
     */
    private MediaRecorder recorder;
    private File audioFile;
    /**
     * The recording's start time in milliseconds, used for its length in whole seconds.
     */
    private long recordStart;

    public AVInputBottomBar(Context context) {
        this(context, null);
    }

    public AVInputBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(0xFFF4F4F4);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        final Button voiceButton = addButton(row, "语音");
        editText = new EditText(context);
        // The text field and the record button both take weight 3 against weight 1 for each
        // button. Only one of them is visible, so the toggle swaps them in the same slot.
        row.addView(editText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        recordButton = new Button(context);
        recordButton.setText("按住 说话");
        recordButton.setVisibility(GONE);
        row.addView(recordButton, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        Button moreButton = addButton(row, "+");
        Button sendButton = addButton(row, "发送");
        addView(row, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        moreLayout = new LinearLayout(context);
        // Starts hidden; the "+" button toggles it and hideMoreLayout closes it.
        moreLayout.setVisibility(GONE);
        addActionButton("图片", 0);
        addActionButton("拍照", 1);
        addActionButton("患教资料", 5);
        addView(moreLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                // Input that is only whitespace is not sent, but other text is posted untrimmed,
                // e.g. "  hi " goes out with its spaces.
                if (!TextUtils.isEmpty(text.trim())) {
                    EventBus.getDefault().post(new InputBottomBarTextEvent(ACTION_TEXT, text, getTag()));
                    // Cleared only after a post, so rejected blank input stays in the field.
                    editText.setText("");
                }
            }
        });
        moreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moreLayout.setVisibility(moreLayout.getVisibility() == VISIBLE ? GONE : VISIBLE);
            }
        });
        voiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every switch depends on the record button's current visibility, so the field,
                // the button and the label always change together.
                boolean toVoice = recordButton.getVisibility() != VISIBLE;
                recordButton.setVisibility(toVoice ? VISIBLE : GONE);
                editText.setVisibility(toVoice ? GONE : VISIBLE);
                voiceButton.setText(toVoice ? "键盘" : "语音");
            }
        });
        recordButton.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Move events are ignored, so sliding a finger off the button still sends; only
                // ACTION_CANCEL drops the recording.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    startRecord();
                } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    stopRecord(true);
                } else if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    stopRecord(false);
                }
                // Consumes every touch; returning false on the down would stop the button from
                // receiving the later up or cancel.
                return true;
            }
        });
    }

    private Button addButton(LinearLayout row, String text) {
        Button button = new Button(getContext());
        button.setText(text);
        row.addView(button, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    /**
     * Posts the fixed action code with the tag; subscribers tell album, camera and article apart
     * by that code.
     */
    private void addActionButton(String text, final int action) {
        addButton(moreLayout, text).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new InputBottomBarEvent(action, getTag()));
            }
        });
    }

    /**
     * Only one listener is kept, and a new call replaces the old one.
     */
    public void setOnGetHeightClickListener(OnGetHeightListener listener) {
        heightListener = listener;
    }

    public void hideMoreLayout() {
        moreLayout.setVisibility(GONE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fires on every size change, including the panel opening or closing, and passes only the
        // new height.
        if (heightListener != null) {
            heightListener.onGetHeight(h);
        }
    }

    private void startRecord() {
        String permission = "android.permission.RECORD_AUDIO";
        // On API 23 and above without the microphone permission, it asks for it (only when the
        // context is an Activity) and returns without recording. The user must press again after
        // granting.
        if (Build.VERSION.SDK_INT >= 23 && getContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).requestPermissions(new String[]{permission}, 0);
            }
            return;
        }
        // Each recording gets a new cache file named from the current time in milliseconds, so
        // takes don't overwrite each other.
        audioFile = new File(getContext().getCacheDir(), "audio_" + System.currentTimeMillis() + ".m4a");
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            recordStart = System.currentTimeMillis();
            // The label changes only after start succeeds.
            recordButton.setText("松开 结束");
        } catch (Exception e) {
            // After a failure the recorder is released and nulled, so the following up event finds
            // none and returns.
            recorder.release();
            recorder = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecord(boolean send) {
        if (recorder == null) {
            return;
        }
        recordButton.setText("按住 说话");
        // Measured before stop and cut to whole seconds, e.g. 1,900 ms gives 1 and 950 ms gives 0.
        int seconds = (int) ((System.currentTimeMillis() - recordStart) / 1000);
        try {
            // MediaRecorder.stop throws when no valid audio was captured, as after a very short
            // press; such a take is then not sent.
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        recorder.release();
        recorder = null;
        // Only a release with at least one whole second and a clean stop posts the path and
        // length; the file is then kept for the subscriber.
        if (send && seconds >= 1) {
            EventBus.getDefault().post(new InputBottomBarRecordEvent(ACTION_AUDIO, audioFile.getAbsolutePath(), seconds, getTag()));
        } else {
            // Cancelled, failed and too-short takes are deleted.
            audioFile.delete();
            if (send) {
                // Shown only for a released press that was too short, not for a cancel or a failed
                // stop.
                Toast.makeText(getContext(), "录音时间太短", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
