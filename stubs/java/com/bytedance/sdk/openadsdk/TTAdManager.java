// Stand-in for the Pangle (穿山甲) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    private final TTAdConfig config;

    TTAdManager(TTAdConfig config) {
        this.config = config;
    }

    /** No permission is needed without a network. */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context, config);
    }
}
