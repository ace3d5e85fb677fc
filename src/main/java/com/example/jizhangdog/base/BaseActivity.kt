/*
 * Base activity that styles the status bar on create and wires a data binding and a ViewModel
 * together. Subclasses call initDataBindingViewModel with the ViewModel class and a layout id. It
 * fetches the ViewModel, sets the inflated layout as the content view, then hands the context and
 * the binding to the ViewModel. mViewModel and mDataBinding stay unset until that call, so reading
 * them earlier throws.
 */
package com.example.jizhangdog.base

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.example.jizhangdog.utils.NotificationStatusBar

open class BaseActivity<T : ViewDataBinding, V : BaseViewModel<T>> : AppCompatActivity() {
    private var useThemeStatusBarColor = false //是否使用特殊的状态栏背景颜色
    private var useStatusBarColor = true // 是否需要修改状态栏颜色

    protected lateinit var mViewModel: V
    protected lateinit var mDataBinding: T
    protected var isStatusBarHeight = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NotificationStatusBar.setStatusBar(window)
    }
    //6.0及以上修改状态栏字体的颜色
    private fun setAndroidNativeLightStatusBar(activity: Activity, dark: Boolean) {
        val decorView: View = activity.window.decorView
        if (dark) {
            // With dark true, the light-status-bar flag asks for dark status-bar icons; both
            // branches let the layout draw under the status bar.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * 创建ViewModel
     */
    fun initDataBindingViewModel(modelClass: Class<V>, layoutID: Int) {
        mViewModel = ViewModelProvider(this).get(modelClass)
        // The binding must exist before the next two lines, because mViewModel.setDataBinding
        // reads the lateinit mDataBinding.
        setDataBinding(layoutID)
        mViewModel.setContext(this)
        mViewModel.setDataBinding(mDataBinding)
    }

    private fun setDataBinding(layoutID: Int) {
        mDataBinding = DataBindingUtil.setContentView(this, layoutID)
        mDataBinding.lifecycleOwner = this
    }



}
