/*
 * Hosts the record screen: it inflates its layout through data binding, attaches a RecordViewModel
 * and does one-time setup guarded by flags it does not declare itself. The view model builds the
 * screen content. The fragment only routes clicks: the calendar icon and text open the view
 * model's date window, and the bill icon starts KeepAccountActivity.
 */
package com.example.jizhangdog.record.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseFragment
import com.example.jizhangdog.databinding.RecordFragmentRecordBinding
import com.example.jizhangdog.record.mvvm.view_model.RecordViewModel
import com.example.jizhangdog.utils.setStatusBarHeight

class RecordFragment : BaseFragment<RecordFragmentRecordBinding, RecordViewModel>(),
    View.OnClickListener {

    companion object {
        /**
         * Shared instance created when the companion is first loaded; because it is a var, it can
         * be replaced.
         */
        var sRecordFragment = RecordFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is set up before the view model is attached, so mDataBinding is ready when
        // its root is returned below.
        setDataBinding(R.layout.record_fragment_record, inflater, container)
        initDataBindingViewModel(RecordViewModel::class.java)
        return mDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs initView and the listener wiring once; once the flag is true, later calls skip the
        // whole block.
        if (!isNavigationViewInit) {
            isNavigationViewInit = true
            mViewModel.initView()

            mDataBinding.apply {
                ivCalendar.setOnClickListener(this@RecordFragment)
                tvCalendar.setOnClickListener(this@RecordFragment)
                ivBill.setOnClickListener(this@RecordFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applies the status-bar height to tvCalendar on the first resume only, then raises the
        // flag so later resumes skip it.
        if (!isStatusBarHeight) {
            mDataBinding.apply {
                tvCalendar.setStatusBarHeight()
                isStatusBarHeight = true
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivCalendar,
            R.id.tvCalendar -> {
                mViewModel.showDateWindow()
            }
            R.id.ivBill ->
                startActivity(Intent(requireContext(), KeepAccountActivity::class.java))
        }
    }
}
