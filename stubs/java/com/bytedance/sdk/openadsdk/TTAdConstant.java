// Stand-in for the Pangle (穿山甲) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES
    }
}
