// Stand-in for the Tencent 优量汇 (GDT) ad SDK, which Maven Central does not serve: no network, see stubs/README.md.
package com.qq.e.comm.util;

public enum VideoAdValidity {
    VALID("有效"),
    NONE_CACHE("视频未缓存"),
    OVERDUE("已过期"),
    SHOWED("已展示");

    private final String message;

    VideoAdValidity(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
