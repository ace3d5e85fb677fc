// Stand-in for the Pangle (穿山甲) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** An open-screen ad: a plain panel that reports show when attached and time over after 3 s. */
public class TTSplashAd {
    private static final long SHOW_MILLIS = 3000;
    private final TextView view;
    private AdInteractionListener listener;

    TTSplashAd(Context context, AdSlot adSlot) {
        view = new TextView(context);
        view.setText("广告 " + adSlot.getCodeId());
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF3A86FF);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) {
                    listener.onAdShow();
                }
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (listener != null) {
                        listener.onAdTimeOver();
                    }
                }, SHOW_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public interface AdInteractionListener {
        void onAdShow();

        void onAdTimeOver();
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
