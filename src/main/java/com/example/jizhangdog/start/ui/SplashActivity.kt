/*
 * Fetches a splash ad for the pos_id extra into splashContainer, with this activity as listener.
 * It moves to MainActivity once the ad is dismissed or none is available.
 */
package com.example.jizhangdog.start.ui

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.example.jizhangdog.R
import com.example.jizhangdog.base.NotificationStatusBarActivity
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

/**
 * 优量汇开屏广告，广告结束后进入主页
 */
class SplashActivity : NotificationStatusBarActivity(), SplashADListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.start_activity_splash)
        SplashAD(this, intent.getStringExtra("pos_id"), this)
            .fetchAndShowIn(findViewById<FrameLayout>(R.id.splashContainer))
    }

    override fun onADPresent() {
    }

    override fun onADDismissed() = toMain()

    override fun onNoAD(error: AdError) = toMain()

    private fun toMain() {
        // finish removes the splash screen, so back from the main screen does not return here.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
