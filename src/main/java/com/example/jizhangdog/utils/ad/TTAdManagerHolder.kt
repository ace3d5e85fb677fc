/*
 * The app id is read from preferences only when init runs, so it has to be saved before that call.
 * The splash screen uses get to create its ad loader.
 */
package com.example.jizhangdog.utils.ad

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.example.jizhangdog.utils.SharedPreferencesTool

/**
 * 穿山甲SDK：用保存的 CHUAN_APP_ID 初始化，get() 取得广告管理器
 */
object TTAdManagerHolder {
    fun init(context: Context) {
        TTAdSdk.init(
            context,
            TTAdConfig.Builder().appId(SharedPreferencesTool.getSharedPreferencesString("CHUAN_APP_ID")).build()
        )
    }

    fun get(): TTAdManager = TTAdSdk.getAdManager()
}
