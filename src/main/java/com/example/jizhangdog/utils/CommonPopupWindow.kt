/*
 * Shows a full-screen confirm dialog as a PopupWindow, filled from the app_popupwindow_common
 * layout with an optional title and a message. With isHaveCancel true it offers cancel and confirm
 * buttons; otherwise a single button replaces them. Confirm and the single button run the
 * constructor's method, cancel runs the lambda given to setMethodCancel, and each then dismisses.
 * showAsDropDown dims the host Activity's window to half alpha and dismiss restores full alpha, so
 * mContext must be an Activity.
 */
package com.example.jizhangdog.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import com.example.jizhangdog.R

class CommonPopupWindow(
    private val mContext: Context,
    private val title: String?,
    private val content: String,
    isHaveCancel: Boolean,
    method: () -> Unit
) :
    PopupWindow() {
    /**
     * Defaults to a no-op, so cancel only dismisses until setMethodCancel replaces it; the click
     * listener reads this field at click time, so a later call still takes effect.
     */
    private var mMethodCancel: () -> Unit = {}
    private lateinit var tvDialogCancel: TextView
    private lateinit var tvDialogSure: TextView
    private lateinit var tvSure: TextView

    /**
     * 修改确认键文案
     * @param content 文案显示内容
     */
    fun setTvDialogSureText(content: String) {
        tvDialogSure.text = content
    }

    /**
     * 修改提示键文案
     * @param content 文案显示内容
     */
    fun setTvSureText(content: String) {
        tvSure.text = content
    }
    /**
     * 修改取消键文案
     * @param content 文案显示内容
     */
    fun setTvDialogCancelText(content: String) {
        tvDialogCancel.text = content
    }


    /**
     * 取消操作
     * @param method 取消操作
     */
    fun setMethodCancel(method: () -> Unit) {
        mMethodCancel = method
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        // Casting to Activity throws ClassCastException for any other Context, such as the
        // application context.
        val window = (mContext as Activity).window
        val attributes = window.attributes
        attributes.alpha = bgAlpha
        window.attributes = attributes
    }

    init {
        val inflater =
            mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.app_popupwindow_common, null)

        contentView = view

        // 对标题进行设置
        val tvDialogTitle = view.findViewById<TextView>(R.id.tvDialogTitle)
        // A null title passes false to setVisible on the title view instead of setting text.
        if (title == null) {
            tvDialogTitle.setVisible(false)
        } else {
            tvDialogTitle.text = title
        }

        // 设置内容
        val tvDialogContent = view.findViewById<TextView>(R.id.tvDialogContent)
        tvDialogContent.text = content

        // 获取底部按钮
        tvDialogCancel = view.findViewById(R.id.tvDialogCancel)
        tvDialogSure = view.findViewById(R.id.tvDialogSure)
        tvSure = view.findViewById(R.id.tvSure)

        // 底部按钮组
        val groupBtn = view.findViewById<Group>(R.id.groupBtn)

        // INVISIBLE, not GONE, keeps the cancel/confirm group's space in the layout while the
        // single tvSure button takes over.
        if (!isHaveCancel) {
            //隐藏取消与确认
            groupBtn.visibility = View.INVISIBLE
            tvSure.visibility = View.VISIBLE
        }

        // 监听取消按钮
        tvDialogCancel.setOnClickListener {
            mMethodCancel()
            dismiss()
        }

        // 监听确定按钮
        tvDialogSure.setOnClickListener {
            method()
            dismiss()
        }
        // 监听提示按钮
        tvSure.setOnClickListener {
            method()
            dismiss()
        }

        // MATCH_PARENT on both sides covers the whole screen, and with outside touches off the
        // user has to press a button.
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(BitmapDrawable())
    }

    /**
     * Only this show path dims the window; dismiss restores alpha 1 however the popup was shown.
     */
    override fun showAsDropDown(anchor: View) {
        super.showAsDropDown(anchor)
        backgroundAlpha(0.5f)
    }

    override fun dismiss() {
        super.dismiss()
        backgroundAlpha(1f)
    }
}
