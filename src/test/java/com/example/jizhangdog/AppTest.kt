package com.example.jizhangdog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.example.jizhangdog.base.MyApp
import com.example.jizhangdog.my.ui.MyFragment
import com.example.jizhangdog.record.room.AccountBookDatabase
import com.example.jizhangdog.record.room.RecordDatabase
import com.example.jizhangdog.record.ui.RecordFragment
import com.example.jizhangdog.start.ad.ChuanAdUtil
import com.example.jizhangdog.start.ad.YouAdUtil
import com.example.jizhangdog.statistical.ui.StatisticalFragment
import com.example.jizhangdog.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as Android would under Robolectric. The app keeps state in statics (the shared
 * fragments, the Room instances, EventBus, the ad settings), which outlive one test in this JVM:
 * they are set back before each test as a new process would have them.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    @Before
    fun freshProcess() {
        RecordFragment.sRecordFragment = RecordFragment()
        StatisticalFragment.sStatisticalFragment = StatisticalFragment()
        MyFragment.sMyFragment = MyFragment()
        listOf(AccountBookDatabase::class.java, RecordDatabase::class.java).forEach {
            it.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        YouAdUtil.adState = 0
        listOf(YouAdUtil, ChuanAdUtil).forEach { util ->
            listOf("open", "fuli").forEach { util.javaClass.getMethod("set" + it.capitalize(), String::class.java).invoke(util, "") }
        }
    }

    @After
    fun closeDatabases() {
        AccountBookDatabase.getAccountBookDatabase()?.close()
        RecordDatabase.getRecordDatabase()?.close()
    }

    val app: MyApp get() = MyApp.sMyApplication

    /** Starts the launcher activity from the launcher intent, as the home screen does. */
    fun launch(): Activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<out Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Starts the activity that [from] started last. */
    fun next(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

    /** Lets the main looper and the app's background work run until [done], at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    fun settle(millis: Long = 800) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    /** The text of the app's one toast (ToastUtil), latest first. */
    fun toastText(): String =
        (ToastUtil.javaClass.getDeclaredField("textView").apply { isAccessible = true }.get(ToastUtil) as TextView).text.toString()
}
