/*
 * A single call per window makes the status bar transparent with dark icons and lets content draw
 * beneath it.
 */
package com.example.jizhangdog.utils

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/**
 * 透明状态栏，内容延伸到状态栏下方（顶部控件再用 setStatusBarHeight 让出状态栏高度）
 */
object NotificationStatusBar {
    fun setStatusBar(window: Window) {
        // The translucent flag is cleared first because, while it is set, statusBarColor has no
        // effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.TRANSPARENT
    }
}
