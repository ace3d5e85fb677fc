/*
 * Top-level helpers used across the app for views, input, the clipboard, EventBus, screen and
 * status-bar metrics, dates, window appearance and package metadata. Most wrap an Android system
 * service or resource call and keep no state of their own. The screen and status-bar helpers read
 * resources through MyApp.sMyApplication, and setStatusBarHeight depends on MyApp.sStatusBarHeight
 * having already been filled. The string helpers format decimal amounts: keepTwoDecimals fixes two
 * decimal places, while zeroStr and zeroStr2 trim zero fractions.
 */
package com.example.jizhangdog.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Point
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.example.jizhangdog.base.MyApp

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus

fun enterActivity(context: Context, clazz: Class<*>) {
    context.startActivity(Intent(context, clazz))
}

/**
 * color is a color resource id, not an ARGB value, and it is resolved against the view's own
 * context.
 */
fun TextView.setContentColor(color: Int) {
    this.setTextColor(getResourcesColor(context, color))
}

fun View.setVisible(visible: Boolean) {
    this.visibility = if (visible) View.VISIBLE else View.GONE
}

fun getResourcesColor(context: Context, color: Int) = ContextCompat.getColor(context, color)

fun EditText.getString() = this.text.toString()

fun hideKeyboard(context: Context) {
    //隐藏软键盘
    val imm = context
        .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // The window token comes from the Activity's decor view; when context is not an Activity, the
    // token passed is null.
    imm.hideSoftInputFromWindow((context as? Activity)?.window?.decorView?.windowToken, 0)
}

fun showInput(et: EditText, context: Context) {
    //获得焦点并显示软键盘
    et.requestFocus()
    val inputManager =
        context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
}

fun copyContent(context: Context, content: String) {
    val cm = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val mClipData = ClipData.newPlainText("Label", content)
    // 将ClipData内容放到系统剪贴板里。
    cm.setPrimaryClip(mClipData)
}

/**
 * Returns null instead of throwing when the package lookup fails.
 */
fun getPackageName(context: Context): String? {
    return try {
        val packageManager: PackageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.packageName
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * Rounds to two places, with ties going toward zero: "1.005" gives "1.00", "1.006" gives "1.01"
 * and "3" gives "3.00". A non-numeric string makes the BigDecimal constructor throw
 * NumberFormatException.
 */
fun String.keepTwoDecimals() = BigDecimal(this)
    .setScale(2, BigDecimal.ROUND_HALF_DOWN)
    .toString()

fun String.zeroStr(): String {
    var keepZero = this
    // Removes every ".00" in the string, so "12.00" becomes "12".
    if (keepZero.indexOf(".00") != -1) {
        keepZero = keepZero.replace(".00", "")
    }
    return keepZero
}

fun String.zeroStr2(): String {
    var keepZero = this
    val index = keepZero.indexOf(".0")
    // Only strip ".0" when it ends the string
    if (index != -1 && keepZero.length == index + 2) {
        keepZero = keepZero.replace(".0", "")
    }
    return keepZero
}

fun eventBusRegister(any: Any) {
    // EventBus throws when the same subscriber registers twice, so this check makes repeated calls
    // do nothing.
    if (!EventBus.getDefault().isRegistered(any)) {
        LogTool.logD("onGetBillsEvent", "eventBusRegister")
        EventBus.getDefault().register(any)
    }
}

fun eventBusUnRegister(any: Any) {
    LogTool.logD("onGetBillsEvent", "eventBusUnRegister")
    if (EventBus.getDefault().isRegistered(any)) {
        EventBus.getDefault().unregister(any)
    }
}

fun getStatusBarHeight(): Int {
    var result = 0
    //获取状态栏高度的资源id
    val resourceId: Int =
        MyApp.sMyApplication.resources.getIdentifier("status_bar_height", "dimen", "android")
    // A failed lookup gives id 0, and the function then returns 0.
    if (resourceId > 0) {
        //根据资源ID获取响应的尺寸值
        result =
            MyApp.sMyApplication.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

fun View.setStatusBarHeight() {
    // Skipped when the cached height is 0. The view's layout params must be ConstraintLayout
    // params, or the cast throws. The margin is the bar height plus 30 px, so a height of 72 gives
    // 102.
    if (MyApp.sStatusBarHeight != 0) {
        val params: ConstraintLayout.LayoutParams = layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = MyApp.sStatusBarHeight + 30
        this.layoutParams = params
    }
}

/**
 * Reads the application's display metrics, which may exclude system bars; the Activity overloads
 * below use getRealSize to get the full display size.
 */
fun getScreenWidth(): Int {
    val resources: Resources = MyApp.sMyApplication.resources
    val dm = resources.displayMetrics
    return dm.widthPixels
}

fun getScreenHeight(): Int {
    val resources: Resources = MyApp.sMyApplication.resources
    val dm = resources.displayMetrics
    return dm.heightPixels
}

fun getScreenWidth(activity: Activity): Int {
    val p = Point()
    activity.windowManager.defaultDisplay.getRealSize(p)
    return p.x
}

fun getScreenHeight(activity: Activity): Int {
    val p = Point()
    activity.windowManager.defaultDisplay.getRealSize(p)
    return p.y
}

fun isSameDate(currentTime: Long, lastTime: Long): Boolean {
    try {
        val now = Calendar.getInstance()
        val date = Calendar.getInstance()
        // Formatting and then reparsing drops the milliseconds. The day comparison uses the
        // default time zone, and any parse failure leads to false.
        val sdf = SimpleDateFormat("yyyy-MM-dd  HH:mm:ss")
        val currentStr = sdf.format(currentTime)
        val lastStr = sdf.format(lastTime)
        now.time = sdf.parse(currentStr)
        date.time = sdf.parse(lastStr)
        return isSameDay(now, date)

    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

fun isSameDay(cal1: Calendar, cal2: Calendar): Boolean {
    // All three fields are compared because day of year alone would match the same date in
    // different years.
    return (cal1[Calendar.ERA] == cal2[Calendar.ERA]
            && cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
            && cal1[Calendar.DAY_OF_YEAR] == cal2[Calendar.DAY_OF_YEAR])
}

fun backgroundAlpha(bgAlpha: Float, context: Context) {
    // context must be an Activity. Reassigning the attributes is what applies the new alpha, from
    // 0 to 1, to the whole window.
    val window: Window = (context as Activity).window
    val attributes: WindowManager.LayoutParams = context.window.attributes
    attributes.alpha = bgAlpha
    window.attributes = attributes
}

fun setStatusBarColor(activity: Activity, colorId: Int) {
    // statusBarColor exists only from Lollipop on, so older versions are left unchanged. Clearing
    // translucency and enabling system bar backgrounds lets the color show.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = activity.resources.getColor(colorId)
    }
}

fun getChannelName(context: Context): String {
    val packageManager: PackageManager? = context.packageManager
    var channel = ""
    if (packageManager != null) {
        val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // The result stays an empty string when there is no CHANNEL_NAME meta-data entry.
        if (applicationInfo != null && applicationInfo.metaData != null) {
            val channelName = applicationInfo.metaData.getString("CHANNEL_NAME")
            if (channelName != null) {
                channel = channelName
            }
        }
    }

    return channel
}

/**
 * Unlike getAppVersionName, this lets a failed lookup throw to the caller.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun getVersion(context: Context): String {
    val manager = context.packageManager
    val info = manager.getPackageInfo(context.packageName, 0)
    return info.versionName
}

fun getAppVersionCode(context: Context): Int {
    val packageManager = context.packageManager
    val versionCode =
        packageManager.getPackageInfo(context.packageName, 0).versionCode
    return versionCode
}

fun getAppVersionName(context: Context): String? {
    var versionName: String? = null
    try {
        val packageManager = context.packageManager
        val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
        versionName = packageInfo.versionName
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return versionName
}
