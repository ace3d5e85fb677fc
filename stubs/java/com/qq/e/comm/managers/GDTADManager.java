// Stand-in for the Tencent 优量汇 (GDT) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return true;
    }

    public boolean isInitialized() {
        return appId != null && !appId.isEmpty();
    }
}
