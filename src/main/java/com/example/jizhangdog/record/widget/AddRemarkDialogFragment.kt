/*
 * Shows a bottom-anchored dialog where the user types a remark, pre-filled from setData, and
 * passes any non-empty entry to an IAddRemarkDialogFragment listener. onCreateDialog inflates the
 * view, builds an AlertDialog through createDialog and wires the buttons in initView. onStart then
 * stretches the window to full width. The keyboard opens shortly after the view is built and is
 * hidden again on dismissal. show is overridden so the fragment is only added when it is not
 * already added, visible or being removed.
 */
package com.example.jizhangdog.record.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.example.jizhangdog.R
import com.example.jizhangdog.utils.LogTool
import com.example.jizhangdog.utils.ToastUtil
import com.example.jizhangdog.utils.hideKeyboard
import com.example.jizhangdog.utils.showInput
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 底部弹出对话框
 */
class AddRemarkDialogFragment : DialogFragment(), View.OnClickListener {

    interface IAddRemarkDialogFragment {
        fun addRemark(content: String)
    }

    private var mContext: Context? = null
    private lateinit var dialogView: View
    private var dialog: AlertDialog? = null
    private var mRemark: String = ""
    var etRemark: EditText? = null

    /**
     * Receives the text when the user confirms; while it is null, a confirmed remark goes nowhere.
     */
    var iAddRemarkDialogFragment: IAddRemarkDialogFragment? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mContext = activity
        dialogView = LayoutInflater.from(mContext).inflate(R.layout.record_dialog_remark, null)
        dialog = createDialog(mContext, dialogView)
        initView()
        return dialog!!
    }

    private fun initView() {
        etRemark = dialogView.findViewById(R.id.etRemark)
        val tvCancel = dialogView.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = dialogView.findViewById<TextView>(R.id.tvConfirm)
        tvCancel.setOnClickListener(this)
        tvConfirm.setOnClickListener(this)

        // mRemark is read here, so setData must be called before the dialog is created for the
        // text to appear.
        if (mRemark.isNotEmpty()) {
            etRemark?.setText(mRemark)
        }

        // Waits 300 ms on the main thread before requesting the keyboard for etRemark.
        CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            showInput(etRemark!!, mContext!!)
        }
    }

    /**
     * 点击事件
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            R.id.tvConfirm -> {
                val content = etRemark?.text.toString()
                // An empty entry shows a toast instead of calling the listener; both paths then
                // dismiss the dialog.
                if (content.isNotEmpty()) {
                    iAddRemarkDialogFragment?.addRemark(content)
                } else {
                    ToastUtil.showShort(mContext?.getString(R.string.record_edit_remark))
                }
                dismiss()
            }
        }
    }

    fun setData(remark: String) {
        mRemark = remark
    }

    /**
     * 得到自定义的dialog
     */
    private fun createDialog(context: Context?, view: View): AlertDialog {
        // A null context, as when the fragment has no activity in onCreateDialog, fails here with
        // NullPointerException.
        if (context == null) throw NullPointerException()

        val dialog: AlertDialog = AlertDialog.Builder(context).setView(view).create()
        if (dialog.window != null) {
            dialog.window!!.run {
                setGravity(Gravity.BOTTOM)//底部
                setWindowAnimations(R.style.BottomDialog_Animation) //添加动画
                setBackgroundDrawableResource(R.drawable.dialog_norma_bg)
                decorView.setPadding(0, 0, 0, 0)
            }
        }

        return dialog
    }

    /**关闭对话框时隐藏输入法**/
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        hideKeyboard(mContext!!)
    }

    /**
     * Dismisses the AlertDialog directly rather than going through the DialogFragment's own
     * dismiss.
     */
    fun closeDialog() {
        dialog?.dismiss()
    }

    fun showDialogByDefaultTag(manager: FragmentManager) {
        show(manager, "AddRemarkDialogFragment")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any leftover instance of this fragment is removed first, with errors only printed. It is
        // then added again under tag. commitAllowingStateLoss lets the add go through even after
        // the host state has been saved.
        if (!isAdded && !isVisible && !isRemoving) {
            try {
                val removeTran = manager.beginTransaction()
                removeTran.remove(this).commit()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } else {
            LogTool.logD("showFragmentManager", "对话框还没销毁")
        }
    }

    override fun onStart() {
        super.onStart()
        // isNeedWidthFullScreen always returns true, so every start sets the window to full width,
        // content height and bottom gravity.
        if (isNeedWidthFullScreen()) {
            getDialog()!!.window?.let { window ->
                window.setWindowAnimations(R.style.BottomDialog_Animation) //添加动画

                window.setBackgroundDrawableResource(R.drawable.dialog_norma_bg)
                val wl: WindowManager.LayoutParams = window.attributes
                wl.gravity = Gravity.BOTTOM
                wl.width = WindowManager.LayoutParams.MATCH_PARENT
                wl.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = wl
            }
        }
    }

    protected fun isNeedWidthFullScreen(): Boolean {
        return true
    }
}
