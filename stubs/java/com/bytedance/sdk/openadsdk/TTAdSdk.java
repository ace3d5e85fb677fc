// Stand-in for the Pangle (穿山甲) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Keeps the config it was started with; the manager serves stand-in ads. */
public class TTAdSdk {
    private static TTAdConfig sConfig;

    public static void init(Context context, TTAdConfig config) {
        sConfig = config;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager(sConfig);
    }
}
