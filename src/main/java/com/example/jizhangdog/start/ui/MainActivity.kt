/*
 * Hosts the app's tabbed main screen: a tab layout and a ViewPager backed by MyPagerAdapter. Tab
 * selections and page changes are both forwarded to MainViewModel. The back key is intercepted so
 * that leaving needs two presses within two seconds, after which the process is killed.
 */
package com.example.jizhangdog.start.ui

import android.os.Bundle
import android.view.KeyEvent

import androidx.viewpager.widget.ViewPager

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseActivity
import com.example.jizhangdog.databinding.ActivityMainBinding
import com.example.jizhangdog.start.adapter.MyPagerAdapter
import com.example.jizhangdog.start.mvvm.view_model.MainViewModel
import com.example.jizhangdog.utils.ToastUtil
import com.flyco.tablayout.listener.OnTabSelectListener

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(),
    OnTabSelectListener,
    ViewPager.OnPageChangeListener {
    private var clickTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBindingViewModel(MainViewModel::class.java, R.layout.activity_main)
        mViewModel.initView()
        mDataBinding.mTabLayout.setOnTabSelectListener(this)
        mDataBinding.mainViewPager.addOnPageChangeListener(this)
        // Keeps up to three pages on each side of the current one alive instead of recreating
        // their fragments on swipe.
        mDataBinding.mainViewPager.offscreenPageLimit = 3
        mDataBinding.mainViewPager.adapter = MyPagerAdapter(supportFragmentManager)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed here, so the default back handling never runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            true
        } else super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // clickTime starts at 0, so the first press always shows the toast. For example, a second
        // press 1500 ms later exits, while one 2500 ms later only shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - clickTime > 2000) {
            ToastUtil.showShort("再按一次后退键退出程序")
            clickTime = System.currentTimeMillis()
        } else {
            finish()
            android.os.Process.killProcess(android.os.Process.myPid())

        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onTabSelect(position: Int) {
        mViewModel.selectTabItem(position)
    }

    override fun onTabReselect(position: Int) {
    }

    override fun onPageSelected(position: Int) {
        mViewModel.pageSelect(position)
    }
}
