package com.example.jizhangdog

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import com.example.jizhangdog.base.MyApp
import com.example.jizhangdog.my.ui.MyFragment
import com.example.jizhangdog.record.room.AccountBookDatabase
import com.example.jizhangdog.record.room.RecordDatabase
import com.example.jizhangdog.record.room.RecordEntity
import com.example.jizhangdog.start.ui.MainActivity
import androidx.fragment.app.FragmentActivity
import androidx.room.RoomDatabase
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.record.ui.RecordFragment
import com.example.jizhangdog.start.ad.ChuanAdUtil
import com.example.jizhangdog.start.ad.YouAdUtil
import com.example.jizhangdog.statistical.ui.StatisticalFragment
import com.example.jizhangdog.utils.SharedPreferencesTool
import com.example.jizhangdog.utils.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the app as Android would under Robolectric. The app keeps state in statics (the shared
 * fragments, the Room instances, EventBus, the ad settings, the preferences), which outlive one test in this JVM:
 * they are set back before each test as a new install would have them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp") // tall enough that the lists show all the rows of a test
abstract class AppTest {
    @Before
    fun freshInstall() {
        SharedPreferencesTool.clearPreference()
        newProcess()
    }

    /** Sets the statics back as a new process has them; files and preferences stay. */
    fun newProcess() {
        RecordFragment.sRecordFragment = RecordFragment()
        StatisticalFragment.sStatisticalFragment = StatisticalFragment()
        MyFragment.sMyFragment = MyFragment()
        listOf(AccountBookDatabase::class.java, RecordDatabase::class.java).forEach {
            val instance = it.getDeclaredField("instance").apply { isAccessible = true }
            (instance.get(null) as RoomDatabase?)?.close()
            instance.set(null, null)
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

    /** A first launch, on to the main screen. */
    fun mainScreen(): MainActivity = next(launch()) as MainActivity

    fun <T : View> recordView(id: Int): T = RecordFragment.sRecordFragment.requireView().findViewById(id)

    /** The add button of the record tab opens the keep-account screen; returns its fragment's view. */
    fun openKeepAccount(main: Activity): Pair<Activity, View> {
        recordView<View>(R.id.ivBill).performClick()
        val keep = next(main) as FragmentActivity
        settle(300)
        return keep to keep.supportFragmentManager.findFragmentById(R.id.fragmentKeepAccount)!!.requireView()
    }

    /** Picks the category at [category], types [keys] on the keypad and saves. */
    fun keepAccount(main: Activity, category: Int, keys: String): Activity {
        val (keep, view) = openKeepAccount(main)
        view.findViewById<RecyclerView>(R.id.rvRecording).getChildAt(category).performClick()
        press(view, keys)
        view.findViewById<View>(R.id.tvFinish).performClick()
        waitFor { keep.isFinishing }
        settle(300)
        return keep
    }

    /** Presses the keypad keys of the keep-account screen: digits, '.', '+', '-', '=' and '<' (delete). */
    fun press(view: View, keys: String) {
        val ids = mapOf('1' to R.id.tvOne, '2' to R.id.tvTwo, '3' to R.id.tvThree, '4' to R.id.tvFour,
            '5' to R.id.tvFive, '6' to R.id.tvSix, '7' to R.id.tvSeven, '8' to R.id.tvEight, '9' to R.id.tvNine,
            '0' to R.id.tvZero, '.' to R.id.tvPoint, '+' to R.id.tvAdd, '-' to R.id.tvLess, '=' to R.id.tvFinish,
            '<' to R.id.linClear)
        keys.forEach { view.findViewById<View>(ids.getValue(it)).performClick() }
    }

    /** Runs [block] on a thread of its own, as Room will not query on the main thread. */
    fun <T> offMain(block: () -> T): T {
        var result: T? = null
        val thread = Thread { result = block() }
        thread.start()
        thread.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Stores a bill as the keep-account screen does, before the app reads it. */
    fun insertRecord(amount: String, isIncome: Int, date: String, name: String = "餐饮食品") = offMain {
        RecordDatabase.getRecordDatabase()!!.recordDao()!!.insert(
            RecordEntity(amount, 0, isIncome, date, "", 0, "无", 1, 1, name, R.mipmap.cateringfood)
        )
    }

    fun records(): List<RecordEntity> = offMain { RecordDatabase.getRecordDatabase()!!.recordDao()!!.getAllRecordEntity() }

    /** The wheels of the date picker shown over [view]: year, month, day, then the time. */
    fun wheels(view: View): List<NumberPicker> =
        if (view is NumberPicker) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { wheels(g.getChildAt(it)) } } ?: emptyList()

    fun texts(list: RecyclerView, id: Int) = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    /** Lets the main looper and the app's background work run until [done], at most 10 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            step()
        }
    }

    fun settle(millis: Long = 800) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) step()
    }

    private fun step() {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** The text of the app's one toast (ToastUtil), latest first. */
    fun toastText(): String =
        (ToastUtil.javaClass.getDeclaredField("textView").apply { isAccessible = true }.get(ToastUtil) as TextView).text.toString()
}
