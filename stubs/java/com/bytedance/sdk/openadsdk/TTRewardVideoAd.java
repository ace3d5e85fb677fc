// Stand-in for the Pangle (穿山甲) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

/** Showing plays nothing: it reports show, completion, the reward and close to the listener. */
public class TTRewardVideoAd {
    private final AdSlot adSlot;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scenesName) {
        if (listener == null) {
            return;
        }
        listener.onAdShow();
        listener.onVideoComplete();
        listener.onRewardVerify(true, 1, adSlot.getCodeId(), 0, "");
        listener.onAdClose();
    }
}
