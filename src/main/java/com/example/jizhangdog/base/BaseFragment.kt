/*
 * Base fragment that inflates a data-binding layout and attaches a ViewModel to it, each at most
 * once per fragment instance. setDataBinding must run before initDataBindingViewModel, since the
 * latter passes mDataBinding to the ViewModel.
 */
package com.example.jizhangdog.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<T : ViewDataBinding, V : BaseViewModel<T>> : Fragment() {
    lateinit var mViewModel: V //ViewModel
        protected set

    protected lateinit var mDataBinding: T
    var isNavigationViewInit = false//标记NavigationView是否已经初始化，以避免重复初始化
    var isStatusBarHeight = false //是否已经获取了状态栏高度

    private var isViewModelInit = false //标记ViewModel是否已经初始化，以避免重复初始化
    private var isViewDataBindingInit = false //标记ViewDataBinding是否已经初始化，以避免重复初始化

    /**
     * 创建ViewModel
     * 确保ViewModel在片段的生命周期中只创建一次
     */
    fun initDataBindingViewModel(modelClass: Class<V>) {
        if (!isViewModelInit) {//防止重复初始化
            // ViewModelProvider(this) scopes the ViewModel to this fragment's own ViewModel store.
            mViewModel = ViewModelProvider(this).get(modelClass)
            mViewModel.setContext(requireContext())
            mViewModel.setDataBinding(mDataBinding)
            isViewModelInit = true
        }
    }

    /**
     * 数据绑定
     * 加载fragment时选择inflate
     */
    fun setDataBinding(layoutID: Int, inflater: LayoutInflater, container: ViewGroup?) {
        if (!isViewDataBindingInit) {//防止重复初始化
            // Passing false inflates without adding the view to container, which only supplies
            // layout params; any later call keeps this first binding.
            mDataBinding = DataBindingUtil.inflate(inflater, layoutID, container, false)
            mDataBinding.lifecycleOwner = this
            isViewDataBindingInit = true
        }
    }
}
