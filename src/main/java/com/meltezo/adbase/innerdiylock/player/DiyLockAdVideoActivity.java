package com.meltezo.adbase.innerdiylock.player;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.meltezo.adbase.R;

import g1.RewardAdListener;

import h1.VideoPlayerManager;

/**
 * Full-screen video page that pays a reward after a fixed countdown. Results go to one static
 * listener that all instances share.
 */
@Keep
public class DiyLockAdVideoActivity extends AppCompatActivity {
    /**
     * 30000 ms at 1000 ms ticks shows about 30 down to 1 second, because the division truncates.
     */
    private static final long DURATION = 30000L;
    private static final long INTERVAL = 1000L;
    /**
     * Static, so it must be set before startAction. onDestroy clears it once the page finishes,
     * unless a later launch has set it since, so each launch has to set it again.
     */
    private static RewardAdListener listener;
    /**
     * Counts the calls to setRewardAdInteractionListener; each page keeps the count it was
     * created under.
     */
    private static int listenerSets = 0;
    private final int listenerSet = listenerSets;
    /**
     * Set only when the countdown finishes. finish() uses it to decide whether to report a skip.
     */
    private boolean reward = false;
    /**
     * Per instance. After one submission, further feedback taps show a toast instead of the
     * dialog.
     */
    private boolean report = false;
    /**
     * Set when the video is prepared, so onResume restarts only a countdown that onPause stopped.
     */
    private boolean prepared = false;
    private CountDownTimer countDownTimer;
    private MuteVideoView videoView;
    private VideoPlayerManager videoPlayerManager;
    private TextView tvTime;
    private ImageView ivVoice;

    private void initView() {
        String videoUrl = getIntent().getStringExtra("videoUrl"); 
        // A missing or empty url finishes before any view is wired, so the later fields stay null.
        // The lifecycle methods null-check them.
        if (TextUtils.isEmpty(videoUrl)) {
            Toast.makeText(this, "还没有视频资源", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 关闭
                finish();
            }
        });
        findViewById(R.id.tvFeedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReportDialog(DiyLockAdVideoActivity.this);
            }
        });
        tvTime = findViewById(R.id.tvTime);

        // Created here but started only from onPrepared, so the reward time counts from when the
        // video is ready, not from when the page opens. onPause stops it; onResume starts it over.
        countDownTimer = new CountDownTimer(DURATION, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // 倒计时
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (tvTime != null) {
                    // For example, 29500 ms remaining shows 29.
                    tvTime.setText("奖励将于" + (millisUntilFinished / 1000) + "秒后发放");
                }
            }

            @Override
            public void onFinish() {
                // 倒计时结束
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Set before the callbacks, so a finish() triggered by the listener sees the
                // reward as earned.
                reward = true;

                if (tvTime != null) {
                    tvTime.setText("奖励已发放");
                    tvTime.setEnabled(false);
                }
                if (listener != null) {
                    listener.onVideoComplete();
                    // Reports a reward amount of 1 with an empty extras bundle.
                    listener.onRewardArrived(true, 1, new Bundle());
                }
            }
        };
        videoView = findViewById(R.id.videoView);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // cancel() then start() counts from the full 30 s, so a second prepare event resets
                // the countdown; start() alone would run a second count and pay twice.
                prepared = true;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer.start();
                }
            }
        });
        videoPlayerManager = new VideoPlayerManager(this, videoView);
        videoPlayerManager.play(videoUrl);

        ivVoice = findViewById(R.id.ivVoice);
        ivVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean muted = videoView.isMuted();
                videoView.setMuted(!muted);
                // The icon follows the new state: after muting it shows voice-off.
                ivVoice.setImageResource(!muted ? R.drawable.ic_lock_voice_off : R.drawable.ic_lock_voice_on);
            }
        });
    }


    /**
     * Only one listener is held at a time; a new call replaces the previous one.
     */
    public static void setRewardAdInteractionListener(RewardAdListener rewardAdListener) {
        listener = rewardAdListener;
        listenerSets++;
    }


    /**
     * A tap on any preset option or reason counts as a submission. Only the submit button requires
     * text.
     */
    private void showReportDialog(Context context) {
        if (report) {
            Toast.makeText(context, "您已反馈过", Toast.LENGTH_SHORT).show();
            return;
        }
        Dialog dialog = new Dialog(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_report, null, false);
        dialog.setContentView(view);
        // Not cancelable, so the dialog closes only through an option or submit.
        dialog.setCancelable(false);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "反馈成功", Toast.LENGTH_SHORT).show();
                report = true;
                dialog.dismiss();
            }
        };
        view.findViewById(R.id.tv0).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv1).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv2).setOnClickListener(onClickListener);

        view.findViewById(R.id.tvReason0).setOnClickListener(onClickListener);
        view.findViewById(R.id.tvReason1).setOnClickListener(onClickListener);
        view.findViewById(R.id.tvReason2).setOnClickListener(onClickListener);
        view.findViewById(R.id.tvReason3).setOnClickListener(onClickListener);
        view.findViewById(R.id.tvReason4).setOnClickListener(onClickListener);

        EditText etContent = view.findViewById(R.id.etContent);
        view.findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any non-empty text passes, including whitespace only.
                if (etContent.getText() != null && etContent.getText().length() != 0) {
                    onClickListener.onClick(view);
                } else {
                    Toast.makeText(context, "请输入建议内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // A transparent window background lets the layout's own shape show.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public static void startAction(Context context, String videoUrl) {
        Intent intent = new Intent(context, DiyLockAdVideoActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        context.startActivity(intent);
    }

    /**
     * Every close path ends here, including the empty-url case. Without a reward it reports a skip
     * before the close. A second call, such as back after the close tap, reports nothing again.
     */
    @Override
    public void finish() {
        if (isFinishing()) {
            return;
        }
        if (listener != null) {
            if (reward) {
                listener.onAdClose();
            } else {
                listener.onSkippedVideo();
                listener.onAdClose();
            }
        }
        if (videoPlayerManager != null) {
            videoPlayerManager.release();
        }
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diy_lock_ad_video);
        // Pads the root by the system bar insets so content is not drawn under the status and
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        initView();
    }

    @Override
    public void onDestroy() {
        // Clears the shared listener once the page finishes, but not when it is only recreated
        // (rotation) or a later launch has already set its own.
        super.onDestroy();
        if (listener != null && isFinishing() && listenerSet == listenerSets) {
            listener = null;
        }
        // 释放 CountDownTimer
        if (countDownTimer != null) {
            // Cancelled so that no onTick or onFinish runs after destroy.
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (videoPlayerManager != null) {
            videoPlayerManager.release();
            videoPlayerManager = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayerManager != null) {
            videoPlayerManager.pause();
        }
        // The countdown stops with the video, so no reward is paid while the page is away.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayerManager != null) {
            videoPlayerManager.resume();
        }
        // Counts the full 30 s again, as a new prepare does.
        if (countDownTimer != null && prepared && !reward) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }
}
