/*
 * Shows a splash ad, then opens MainActivity. The ad unit id comes from ChuanAdUtil.open and the
 * SDK loads the ad asynchronously. toMain runs on a load error or when the ad's time is over, and
 * it finishes this activity so back does not return to it.
 */
package com.example.jizhangdog.start.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTSplashAd
import com.example.jizhangdog.R
import com.example.jizhangdog.base.NotificationStatusBarActivity
import com.example.jizhangdog.start.ad.ChuanAdUtil
import com.example.jizhangdog.utils.ad.TTAdManagerHolder

/**
 * 穿山甲开屏广告，广告结束后进入主页
 */
class PangolinSplashActivity : NotificationStatusBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start_activity_splash)
        val adSlot = AdSlot.Builder().setCodeId(ChuanAdUtil.open).build()
        TTAdManagerHolder.get().createAdNative(this).loadSplashAd(adSlot, object : TTAdNative.SplashAdListener {
            override fun onError(code: Int, message: String) = toMain()

            override fun onSplashAdLoad(ad: TTSplashAd) {
                // The ad's view joins splashContainer only after a successful load; until then
                // only start_activity_splash shows.
                findViewById<FrameLayout>(R.id.splashContainer).addView(ad.splashView)
                ad.setSplashInteractionListener(object : TTSplashAd.AdInteractionListener {
                    // Showing the ad starts no navigation; only the timeout does.
                    override fun onAdShow() {
                    }

                    override fun onAdTimeOver() = toMain()
                })
            }
        })
    }

    private fun toMain() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
