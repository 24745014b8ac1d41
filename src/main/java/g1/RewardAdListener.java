/*
 * The page's tests show the order: complete then reward when paid, skip on early exit, close last.
 */
package g1;

import android.os.Bundle;

/**
 * Results of a reward video page. The host's ad code hands it in.
 */
public interface RewardAdListener {
    void onVideoComplete();

    void onRewardArrived(boolean rewardVerify, int rewardAmount, Bundle extraInfo);

    void onAdClose();

    void onSkippedVideo();
}
