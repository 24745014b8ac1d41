/*
 * Wraps every OnPreparedListener handed in so the prepared MediaPlayer is stored and the current
 * mute flag applied before the caller's listener runs. The constructor installs the wrapper with
 * no inner listener, so the player is captured even if none is ever set. Before preparation,
 * setMuted only stores the flag, which onPrepared then applies.
 */
package com.meltezo.adbase.innerdiylock.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A VideoView whose sound can be turned off. The prepared MediaPlayer is kept, so the volume can
 * be set on it; the listener set by the page is still called.
 */
public class MuteVideoView extends VideoView {
    private MediaPlayer mediaPlayer;
    private boolean muted = false;

    public MuteVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(null);
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                setMuted(muted);
                if (listener != null) {
                    listener.onPrepared(mp);
                }
            }
        });
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
        if (mediaPlayer != null) {
            // Unmuting sets full volume 1, not any level the player had before muting.
            float volume = muted ? 0f : 1f;
            mediaPlayer.setVolume(volume, volume);
        }
    }
}
