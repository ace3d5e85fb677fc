/*
 * Keeps one Toast and one TextView for the whole app, both created from the application context
 * when the object is first used. createToast styles the TextView and installs it as the toast's
 * view, so it must run before showShort or showLong. Each show call sets the text and duration and
 * then calls show only when its own flag reports that the previous toast of that length has
 * detached, so repeated calls while one is on screen just change the text.
 */
package com.example.jizhangdog.utils

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.example.jizhangdog.R
import com.example.jizhangdog.base.MyApp

/**
 * 统一Toast
 */

object ToastUtil {
    private val textView = TextView(MyApp.sMyApplication)

    private val toast = Toast(MyApp.sMyApplication)

    private var isShortFinish: Boolean = true
    private var isLongFinish: Boolean = true

    @SuppressLint("RtlHardcoded")
    fun createToast() {
        toast.setGravity(Gravity.CENTER, 0, 0)
        // Padding is 15dp left and right and 5dp top and bottom; at density 2 that becomes 30px
        // and 10px.
        val left = 15
        val top = 5
        val right = 15
        val bottom = 5
        textView.setBackgroundResource(R.drawable.util_toast_bg)
        textView.gravity = Gravity.CENTER
        textView.alpha = 0.5f
        textView.setPadding(
            conversionDp2px(left.toFloat()).toInt(),
            conversionDp2px(top.toFloat()).toInt(),
            conversionDp2px(right.toFloat()).toInt(),
            conversionDp2px(bottom.toFloat()).toInt()
        )
        // With scaledDensity 3 this computes 5 * 3 + 0.5 = 15.5 and assigns that number as the
        // text size.
        textView.textSize = sp2px(5.toFloat())
        textView.setTextColor(Color.WHITE)
        toast.view = textView
    }

    fun showShort(content: String?) {
        content ?: return
        // The view is shared, so new text also appears on a toast that is already showing.
        textView.text = content
        toast.duration = Toast.LENGTH_SHORT

        // A new listener is attached on every call, and each one removes itself after the first
        // detach.
        toast.view?.addOnAttachStateChangeListener(object :
            View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                //不处理
            }

            // Detach marks the short toast finished, so the next showShort can show; the
            // listener is done then.
            override fun onViewDetachedFromWindow(v: View) {
                isShortFinish = true
                v.removeOnAttachStateChangeListener(this)
            }

        })
        // The short flag is false from show until detach, so calls in between skip show.
        if (isShortFinish) {
            toast.show()
            isShortFinish = false
        }
    }

    fun showLong(content: String?) {
        content ?: return
        textView.text = content
        toast.duration = Toast.LENGTH_LONG

        toast.view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                //不处理
            }

            // Detach clears the long toast's flag so the next showLong can show, and then removes
            // this listener.
            override fun onViewDetachedFromWindow(v: View) {
                isLongFinish = true
                v.removeOnAttachStateChangeListener(this)
            }
        })
        if (isLongFinish) {
            toast.show()
            isLongFinish = false
        }
    }
}
