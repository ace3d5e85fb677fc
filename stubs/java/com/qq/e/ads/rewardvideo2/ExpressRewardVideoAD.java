// Stand-in for the Tencent 优量汇 (GDT) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

/**
 * A reward video: loading succeeds at once (on the main thread, after the call returns) once the
 * SDK is started; showing reports show, exposure, reward, completion and close.
 */
public class ExpressRewardVideoAD {
    private final ExpressRewardVideoAdListener listener;
    private VideoAdValidity validity = VideoAdValidity.NONE_CACHE;
    private boolean destroyed;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setVolumeOn(boolean volumeOn) {
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (!GDTADManager.getInstance().isInitialized()) {
                listener.onError(new AdError(2003, "SDK未初始化"));
                return;
            }
            validity = VideoAdValidity.VALID;
            listener.onAdLoaded();
            listener.onVideoCached();
        });
    }

    public int getVideoDuration() {
        return 15000;
    }

    public int getECPMLevel() {
        return 0;
    }

    public VideoAdValidity checkValidity() {
        return validity;
    }

    public void showAD(Activity activity) {
        if (validity != VideoAdValidity.VALID) {
            return;
        }
        validity = VideoAdValidity.SHOWED;
        listener.onShow();
        listener.onExpose();
        listener.onReward();
        listener.onVideoComplete();
        listener.onClose();
    }

    public void destroy() {
        destroyed = true;
    }
}
