// Stand-in for the Pangle (穿山甲) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.bytedance.sdk.openadsdk;

/** Which ad position to load. */
public class AdSlot {
    private final String codeId;

    private AdSlot(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private String codeId = "";

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
