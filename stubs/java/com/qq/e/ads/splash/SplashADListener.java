// Stand-in for the Tencent 优量汇 (GDT) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADPresent();

    void onADDismissed();

    void onNoAD(AdError error);
}
