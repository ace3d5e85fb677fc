/*
 * Hosts the "my" page and forwards taps on its rows to MyViewModel. onCreateView inflates the
 * layout and attaches the view model, onActivityCreated fills the page and registers this fragment
 * as the click listener, and onClick maps each row id to a view model call.
 */
package com.example.jizhangdog.my.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseFragment
import com.example.jizhangdog.databinding.MyFragmentMyBinding
import com.example.jizhangdog.my.mvvm.view_model.MyViewModel

/**
 * 我的Fragment
 */
class MyFragment : BaseFragment<MyFragmentMyBinding, MyViewModel>(), View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // 初始化viewModel并获取mDataBinding，之后通过viewModel去更新UI
        setDataBinding(R.layout.my_fragment_my, inflater, container)
        initDataBindingViewModel(MyViewModel::class.java)
        return mDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // isNavigationViewInit lets this setup run only while the flag is false; once it is set,
        // later calls skip initView and listener registration.
        if (!isNavigationViewInit) {
            isNavigationViewInit = true
            // 更新页面信息
            mViewModel.initView()
            // 各点击事件
            mDataBinding.clBook.setOnClickListener(this)
            mDataBinding.clBuffer.setOnClickListener(this)
            mDataBinding.clUserAgreement.setOnClickListener(this)
            mDataBinding.clPrivacyAgreement.setOnClickListener(this)
            mDataBinding.clAboutUs.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // The argument to openAgreement picks the page: 1 is the user agreement, 0 privacy and 2
        // about us; ids with no branch here do nothing.
        when (v.id) {
            // 清理缓存
            R.id.clBuffer -> {
                mViewModel.showClearCacheDialog()
            }
            // 用户协议
            R.id.clUserAgreement -> {
                mViewModel.openAgreement(1)
            }
            // 隐私政策
            R.id.clPrivacyAgreement -> {
                mViewModel.openAgreement(0)
            }
            // 关于我们
            R.id.clAboutUs -> {
                mViewModel.openAgreement(2)
            }
        }
    }

    companion object {
        /**
         * This single instance is created when the companion is first used and is shared by every
         * caller that reads it.
         */
        var sMyFragment: MyFragment = MyFragment()
    }
}
