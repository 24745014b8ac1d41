/*
 * Drives DiyLockAdVideoActivity under Robolectric the way the host starts it, then fakes the video
 * becoming ready by calling the view's stored OnPreparedListener with a fresh MediaPlayer.
 * Main-looper time is moved forward by hand, so each test can check when the 30-second reward
 * countdown fires and when it must not. Every RewardAdListener call is written to calls in order,
 * and most asserts compare that list.
 */
package com.meltezo.adbase.innerdiylock.player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltezo.adbase.R;

import g1.RewardAdListener;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class DiyLockAdVideoActivityTest {
    private static final String URL = "https://video.example/ad.mp4";

    /**
     * JUnit makes a new test object for each test method, so this list starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * The reward entry keeps both arguments, so "reward true 1" means verified with amount 1; the
     * extras Bundle is not recorded.
     */
    private final RewardAdListener listener = new RewardAdListener() {
        @Override
        public void onVideoComplete() {
            calls.add("complete");
        }

        @Override
        public void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle extraInfo) {
            calls.add("reward " + rewardVerify + " " + rewardAmount);
        }

        @Override
        public void onAdClose() {
            calls.add("close");
        }

        @Override
        public void onSkippedVideo() {
            calls.add("skip");
        }
    };

    /** As the host's ad code starts the page. */
    private ActivityController<DiyLockAdVideoActivity> start(String url) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener goes in through a static setter, not the Intent, so each call points the
        // page class at this test's listener.
        DiyLockAdVideoActivity.setRewardAdInteractionListener(listener);
        DiyLockAdVideoActivity.startAction(host, url);
        // Robolectric does not launch the Intent; it is taken from the host's shadow and used to
        // build the page by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // setup runs create, start and resume, so the page has already begun playing when this
        // returns.
        return Robolectric.buildActivity(DiyLockAdVideoActivity.class, intent).setup();
    }

    private static MediaPlayer prepare(Activity page) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // The shadow hands back the listener the view registered, which is MuteVideoView's
        // wrapper, so the player is stored for muting before the page's own listener runs.
        ShadowVideoView video = shadowOf((MuteVideoView) page.findViewById(R.id.videoView));
        video.getOnPreparedListener().onPrepared(mediaPlayer);
        // Runs whatever the prepare posted on the main thread, so the countdown text is set before
        // the caller reads it.
        shadowOf(getMainLooper()).idle();
        return mediaPlayer;
    }

    @Test
    public void paysTheRewardThirtySecondsAfterTheVideoIsPrepared() {
        DiyLockAdVideoActivity page = start(URL).get();
        ShadowVideoView video = shadowOf((MuteVideoView) page.findViewById(R.id.videoView));
        assertEquals(URL, video.getVideoURIString());
        // setup alone already set the URI and started the view, before any prepare.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        TextView tvTime = page.findViewById(R.id.tvTime);
        // 40 seconds with no prepare pays nothing, so the countdown starts from preparation, not
        // from page start.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(calls.isEmpty());

        prepare(page);
        assertEquals("奖励将于30秒后发放", tvTime.getText().toString());
        // At 29 seconds after prepare the list is still empty; one more second reaches 30 and
        // pays.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(calls.isEmpty());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("奖励已发放", tvTime.getText().toString());
        assertFalse(tvTime.isEnabled());
        // Completion is reported before the reward, which is verified with amount 1, and tvTime is
        // disabled once paid.
        assertEquals(Arrays.asList("complete", "reward true 1"), calls);

        // Closing after payment reports only close, no skip, and finishes the page.
        page.findViewById(R.id.tvClose).performClick();
        assertEquals(Arrays.asList("complete", "reward true 1", "close"), calls);
        assertTrue(page.isFinishing());
    }

    @Test
    public void closingEarlyReportsASkipAndThePlayerFollowsThePage() {
        ActivityController<DiyLockAdVideoActivity> controller = start(URL);
        DiyLockAdVideoActivity page = controller.get();
        ShadowVideoView video = shadowOf((MuteVideoView) page.findViewById(R.id.videoView));
        prepare(page);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        // Activity pause and resume reach the video view, which goes to PAUSE and back to START.
        controller.pause();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        controller.resume();
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // Closing at 10 seconds, before the reward, reports skip ahead of close, and the player
        // ends in STOP.
        page.findViewById(R.id.tvClose).performClick();
        assertEquals(Arrays.asList("skip", "close"), calls);
        assertEquals(ShadowVideoView.STOP, video.getCurrentVideoState());
    }

    @Test
    public void theCountdownStopsWhileThePageIsAway() {
        ActivityController<DiyLockAdVideoActivity> controller = start(URL);
        prepare(controller.get());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        controller.pause();
        // 40 seconds paused is more than the 20 left, yet nothing is paid, so the countdown is
        // held while the page is paused.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertTrue(calls.isEmpty());

        controller.resume();
        // No new prepare happens on resume; 30 seconds then suffice whether the count went on from
        // 20 or began again.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(Arrays.asList("complete", "reward true 1"), calls);
    }

    @Test
    public void aSecondPrepareStartsTheCountdownOverAndPaysOnce() {
        DiyLockAdVideoActivity page = start(URL).get();
        prepare(page);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));

        // As on return to the page, when the video view opens its video again.
        prepare(page);
        // The first countdown would have paid 20 seconds after this second prepare; nothing by 29
        // shows it was replaced.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertTrue(calls.isEmpty());
        // By 60 seconds after the second prepare exactly one complete and reward pair exists, so
        // nothing pays twice.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(Arrays.asList("complete", "reward true 1"), calls);
    }

    @Test
    public void theListenerOutlivesARotationAndTheEndOfAnEarlierPage() {
        ActivityController<DiyLockAdVideoActivity> first = start(URL);
        // recreate replaces the page as on rotation; first.get() then returns the new instance,
        // which still reaches the listener.
        first.recreate();
        first.get().findViewById(R.id.tvClose).performClick();
        assertEquals(Arrays.asList("skip", "close"), calls);

        // Starting a second page before destroying the first checks that the earlier page's
        // teardown leaves the later page's listener in place.
        DiyLockAdVideoActivity next = start(URL).get();
        first.destroy();
        next.findViewById(R.id.tvClose).performClick();
        assertEquals(Arrays.asList("skip", "close", "skip", "close"), calls);
    }

    @Test
    public void withoutAVideoTheToastShowsAndThePageCloses() {
        // An empty URL makes the page toast that there is no video yet, finish, and report skip
        // then close without any prepare.
        DiyLockAdVideoActivity page = start("").get();
        assertEquals("还没有视频资源", ShadowToast.getTextOfLatestToast());
        assertTrue(page.isFinishing());
        assertEquals(Arrays.asList("skip", "close"), calls);
    }

    @Test
    public void feedbackNeedsTextOrAnOptionAndIsTakenOnce() {
        DiyLockAdVideoActivity page = start(URL).get();
        page.findViewById(R.id.tvFeedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Submitting with no text and no option only toasts for input and keeps the dialog open.
        dialog.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入建议内容", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        // Tapping an option submits at once: success toast, dialog dismissed.
        dialog.findViewById(R.id.tvReason3).performClick();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());

        // On the same page a second tap toasts that feedback was already given, and no new dialog
        // is made.
        page.findViewById(R.id.tvFeedback).performClick();
        assertEquals("您已反馈过", ShadowToast.getTextOfLatestToast());
        assertEquals(dialog, ShadowDialog.getLatestDialog());

        // A new page instance opens the dialog again, and typed text alone is enough to submit.
        DiyLockAdVideoActivity other = start(URL).get();
        other.findViewById(R.id.tvFeedback).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((EditText) second.findViewById(R.id.etContent)).setText("声音太吵");
        second.findViewById(R.id.tvSubmit).performClick();
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isShowing());
    }

    @Test
    public void theSoundButtonMutesAndUnmutesTheVideo() {
        DiyLockAdVideoActivity page = start(URL).get();
        MediaPlayer mediaPlayer = prepare(page);
        ImageView ivVoice = page.findViewById(R.id.ivVoice);

        // Muting reaches the player stored during prepare: both channels drop to 0 and the icon
        // switches to the off drawable.
        ivVoice.performClick();
        assertEquals(0f, shadowOf(mediaPlayer).getLeftVolume(), 0f);
        assertEquals(0f, shadowOf(mediaPlayer).getRightVolume(), 0f);
        assertEquals(R.drawable.ic_lock_voice_off, shadowOf(ivVoice.getDrawable()).getCreatedFromResId());

        // A second tap restores volume 1 and the on icon.
        ivVoice.performClick();
        assertEquals(1f, shadowOf(mediaPlayer).getLeftVolume(), 0f);
        assertEquals(R.drawable.ic_lock_voice_on, shadowOf(ivVoice.getDrawable()).getCreatedFromResId());
    }
}
