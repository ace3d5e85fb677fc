/*
 * Tests app startup: a first launch goes from the start page to the main screen and caches the
 * config the server answers. Later launches, each started as a new process, open an open-screen ad
 * activity, and the ad network shown changes from one launch to the next. The main screen's tab
 * and pager stay in step, and two back presses quit the app. Confirming the help popup after a
 * save plays one network's reward video and then the other's. Helpers such as launch, next and
 * newProcess come from AppTest.
 */
package com.example.jizhangdog

import android.os.Process
import android.view.KeyEvent
import android.widget.TextView
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.jizhangdog.base.MyApp
import com.example.jizhangdog.databinding.ActivityMainBinding
import com.example.jizhangdog.start.ui.MainActivity
import com.example.jizhangdog.start.ui.PangolinSplashActivity
import com.example.jizhangdog.start.ui.SplashActivity
import com.example.jizhangdog.start.ui.StartPageActivity
import com.example.jizhangdog.utils.SharedPreferencesTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowProcess

class StartTest : AppTest() {
    /**
     * Reads a cached string from the app's shared preferences.
     */
    private fun pref(key: String) = SharedPreferencesTool.getSharedPreferencesString(key)

    /** A first launch (nothing cached) and the config the server answered, cached. */
    private fun firstLaunch(): MainActivity {
        val start = launch()
        assertTrue(start is StartPageActivity)
        assertTrue(start.isFinishing)
        val main = next(start) as MainActivity
        // The main screen can open before the config is stored, so the test waits until an ad id
        // is cached.
        waitFor { !pref("AD_ID").isNullOrEmpty() }
        return main
    }

    /** A later launch is a new process: MyApp starts again, now with the cached ids. */
    private fun nextLaunch(): android.app.Activity {
        newProcess()
        // newProcess() alone does not restart MyApp, so onCreate is called again to start up with
        // the cached ids.
        app.onCreate()
        return launch()
    }

    private fun binding(main: android.app.Activity) =
        DataBindingUtil.findBinding<ActivityMainBinding>(main.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    @Test
    fun firstLaunchOpensMainScreenAndCachesTheConfig() {
        val main = firstLaunch()
        assertEquals(3, binding(main).mTabLayout.tabCount)
        assertEquals("5000001", pref("CHUAN_APP_ID"))
        assertEquals("1100000001", pref("YOU_APP_ID"))
        assertEquals("http://127.0.0.1:18089/html/about.html", pref("ABOUT_URL"))
        assertEquals("http://127.0.0.1:18089/html/member.html", pref("MEMBER_URL"))
        assertEquals("http://127.0.0.1:18089/html/privacy.html", pref("PRIVACY_URL"))
    }

    @Test
    fun unconfiguredVersionFallsBackToGetAd2() {
        // The app version is set before launch, and the config cached for it differs from that of
        // version 1.
        MyApp.sVersion = 2
        launch()
        waitFor { !pref("AD_ID").isNullOrEmpty() }
        assertEquals("1100000002", pref("YOU_APP_ID"))
        // With no CHUAN_APP_ID cached, only the 优量汇 ids are present.
        assertEquals("", pref("CHUAN_APP_ID"))
        // the cached config names no 穿山甲 entry: the next launch shows the 优量汇 open-screen ad
        val splash = next(nextLaunch())
        assertEquals("3000000023", splash.intent.getStringExtra("pos_id"))
    }

    @Test
    fun laterLaunchesShowTheOpenScreenAdOfEachNetworkInTurn() {
        firstLaunch()
        val splash = next(nextLaunch())
        assertTrue(splash is SplashActivity)
        assertEquals("3000000013", splash.intent.getStringExtra("pos_id"))
        // After 3.5 s the splash closes itself and opens the main screen.
        settle(3500)
        assertTrue(splash.isFinishing)
        assertTrue(next(splash) is MainActivity)

        // The next launch in the same process shows the other network's splash.
        val pangolin = next(launch())
        assertTrue(pangolin is PangolinSplashActivity)
        settle(3500)
        assertTrue(pangolin.isFinishing)
        assertTrue(next(pangolin) is MainActivity)
    }

    @Test
    fun tabsAndPagerMoveTogetherAndBackTwiceQuits() {
        val main = firstLaunch()
        val binding = binding(main)
        val tabs = binding.mTabLayout.getChildAt(0) as ViewGroup
        tabs.getChildAt(1).performClick()
        assertEquals(1, binding.mainViewPager.currentItem)
        binding.mainViewPager.currentItem = 2
        assertEquals(2, binding.mTabLayout.currentTab)

        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        // The first back press only warns with a toast.
        assertEquals("再按一次后退键退出程序", toastText())
        assertFalse(main.isFinishing)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(main.isFinishing)
        // The second press finishes the activity and kills the process.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun confirmingTheHelpPopupPlaysTheRewardVideoOfEachNetworkInTurn() {
        firstLaunch()
        val splash = next(nextLaunch())
        settle(3500)
        val main = next(splash)
        // Saving a bill pops up "帮个忙呗"; confirming it plays a reward video.
        keepAccount(main, 0, "8")
        val popup = shadowOf(app).latestPopupWindow
        assertEquals("帮个忙呗", popup.contentView.findViewById<TextView>(R.id.tvDialogTitle).text)
        popup.contentView.findViewById<View>(R.id.tvDialogSure).performClick()
        settle(300)
        // The first confirmation goes to the 穿山甲 network, seen in its manager's log.
        assertTrue(ShadowLog.getLogsForTag("PangolinAdvertisingInitAdManager").any { it.msg.contains("rewardVideoAd show") })

        keepAccount(main, 1, "9")
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.tvDialogSure).performClick()
        settle(300)
        // The second confirmation goes to the other network, which logs a show and then a reward.
        assertEquals(listOf("onShow: ", "onReward: "), ShadowLog.getLogsForTag("initAdManager").map { it.msg }.filter { it == "onShow: " || it == "onReward: " })
    }
}
