/*
 * Thin control over one MuteVideoView. play sets the URI and starts, pause maps to the view's
 * pause, resume to start, and release stops playback. The constructor keeps only the view.
 */
package h1;

import android.content.Context;
import android.net.Uri;

import com.meltezo.adbase.innerdiylock.player.MuteVideoView;

/**
 * Plays one video in the page's view. It sets no OnPreparedListener, so the page's own stays.
 */
public class VideoPlayerManager {
    private final MuteVideoView videoView;

    public VideoPlayerManager(Context context, MuteVideoView videoView) {
        this.videoView = videoView;
    }

    public void play(String url) {
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    public void pause() {
        videoView.pause();
    }

    public void resume() {
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }
}
