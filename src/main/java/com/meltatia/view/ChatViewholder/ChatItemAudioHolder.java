/*
 * Shows a voice message as a label and plays its local file on tap. player and playingSource are
 * static, so all rows share one player. play releases any current playback first, then starts the
 * new file unless it is the one just stopped, which turns a second tap into a stop.
 */
package com.meltatia.view.ChatViewholder;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.avos.avoscloud.im.v2.messages.AVIMAudioMessage;

import java.io.File;

/**
 * Voice message row: a tap plays the recording; a second tap, or a tap on another one, stops it.
 */
public class ChatItemAudioHolder extends ChatItemHolder {
    private static MediaPlayer player;
    private static String playingSource;
    private final TextView audioView;

    public ChatItemAudioHolder(Context context, ViewGroup root, boolean isLeft) {
        super(context, root, isLeft);
        audioView = new TextView(context);
        audioView.setTextSize(16);
        audioView.setText(isLeft ? "▶ 语音" : "语音 ◀");
        contentLayout.addView(audioView);
        audioView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the bound message, so this row must only be bound to audio messages. Only
                // the local file path is played.
                play(v.getContext(), ((AVIMAudioMessage) message).getLocalFilePath());
            }
        });
    }

    private static void play(Context context, String source) {
        // Worked out before the release below, because the release clears playingSource.
        boolean same = source != null && source.equals(playingSource);
        if (player != null) {
            player.release();
            player = null;
            playingSource = null;
        }
        // An empty path or a file missing from disk just leaves playback stopped, with no message.
        if (same || TextUtils.isEmpty(source) || !new File(source).exists()) {
            return;
        }
        try {
            player = new MediaPlayer();
            player.setDataSource(source);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    // Clears the shared state only while this player is still the current one, so
                    // an older player finishing cannot clear a newer one.
                    if (player == mp) {
                        player = null;
                        playingSource = null;
                    }
                }
            });
            // Set before the async prepare, so a tap during preparation already counts as the same
            // source and stops it.
            playingSource = source;
            player.prepareAsync();
        } catch (Exception e) {
            Toast.makeText(context, "语音播放失败", Toast.LENGTH_SHORT).show();
        }
    }
}
