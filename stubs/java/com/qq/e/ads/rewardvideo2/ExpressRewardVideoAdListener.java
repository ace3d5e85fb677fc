// Stand-in for the Tencent 优量汇 (GDT) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.qq.e.ads.rewardvideo2;

import com.qq.e.comm.util.AdError;

public interface ExpressRewardVideoAdListener {
    void onAdLoaded();

    void onVideoCached();

    void onShow();

    void onExpose();

    void onReward();

    void onClick();

    void onVideoComplete();

    void onClose();

    void onError(AdError error);
}
