/*
 * Shows the add-account-book screen. onCreate binds the layout to AddBookViewModel, has the view
 * model set up the view, and wires two title-bar controls: the back icon and the gray end text,
 * which is relabelled with app_finish. Taps reach onClick, where back closes the screen and the
 * finish text asks the view model to save the book.
 */
package com.example.jizhangdog.record.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseActivity
import com.example.jizhangdog.databinding.RecordActivityAddBookBinding
import com.example.jizhangdog.record.mvvm.view_model.AddBookViewModel
import com.example.jizhangdog.utils.setStatusBarHeight

/**
 * 描述 添加账本
 */
class AddBookActivity :
    BaseActivity<RecordActivityAddBookBinding, AddBookViewModel>(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because the steps below use mViewModel and mDataBinding.
        initDataBindingViewModel(AddBookViewModel::class.java, R.layout.record_activity_add_book)
        mViewModel.initView()
        mDataBinding.commonTitle.apply {
            findViewById<ImageView>(R.id.ivBack).setOnClickListener(this@AddBookActivity)
            findViewById<TextView>(R.id.tvTitleEndGray).text = getString(R.string.app_finish)
            findViewById<TextView>(R.id.tvTitleEndGray).setOnClickListener(this@AddBookActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set right after the call, so setStatusBarHeight is applied to the centre
        // title only on the first resume that finds it false, not on every return.
        if(!isStatusBarHeight){
            mDataBinding.commonTitle.findViewById<TextView>(R.id.tvTitleCenter).setStatusBarHeight()
            isStatusBarHeight = true
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.tvTitleEndGray -> mViewModel.saveAccountBook()
        }
    }
}
