/*
 * Launch screen shell: it sets up binding and the view model through the base class with layout
 * start_activity_start_page. It then hands control to StartPageViewModel.initView, which starts
 * the next screen and finishes its context Activity.
 */
package com.example.jizhangdog.start.ui

import android.os.Bundle

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseActivity
import com.example.jizhangdog.databinding.StartActivityStartPageBinding
import com.example.jizhangdog.start.mvvm.view_model.StartPageViewModel

class StartPageActivity : BaseActivity<StartActivityStartPageBinding, StartPageViewModel>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDataBindingViewModel(StartPageViewModel::class.java, R.layout.start_activity_start_page)
        mViewModel.initView()
    }
}
