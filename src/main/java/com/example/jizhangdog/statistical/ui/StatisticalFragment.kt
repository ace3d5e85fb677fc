/*
 * Shows the statistics screen as a data-bound fragment whose view model drives the content.
 * onCreateView inflates the binding and creates the view model. onActivityCreated then sets up the
 * view model and the click listeners once. onClick switches between the pay and income ranking
 * tabs by restyling the labels, toggling the indicator views and passing a code to the view model.
 * onResume moves the title below the status bar once.
 */
package com.example.jizhangdog.statistical.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseFragment
import com.example.jizhangdog.databinding.StatisticalFragmentStatisticalBinding
import com.example.jizhangdog.statistical.mvvm.view_model.StatisticalViewModel
import com.example.jizhangdog.utils.setContentColor
import com.example.jizhangdog.utils.setStatusBarHeight

class StatisticalFragment : BaseFragment<StatisticalFragmentStatisticalBinding, StatisticalViewModel>(),
    View.OnClickListener {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before mDataBinding.root is returned below, and the view model is
        // created here so it is ready when onActivityCreated calls initView.
        setDataBinding(R.layout.statistical_fragment_statistical, inflater, container)
        initDataBindingViewModel(StatisticalViewModel::class.java)
        return mDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Once the flag is set, later calls skip this block, so initView and the listener
        // registration are not repeated.
        if (!isNavigationViewInit) {
            isNavigationViewInit = true
            mViewModel.initView()
            mDataBinding.tvCalendarDate.setOnClickListener(this)
            mDataBinding.tvPayRanking.setOnClickListener(this)
            mDataBinding.tvIncomeRanking.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvCalendarDate -> {
                mViewModel.showDateWindow()
            }
            // Selecting pay dims the income label, shows the indicator under pay and passes 1; the
            // income branch mirrors this with 2. INVISIBLE keeps the hidden indicator's space, so
            // the row does not shift.
            R.id.tvPayRanking -> {
                mDataBinding.tvIncomeRanking.setContentColor(R.color.app_gray_99)
                mDataBinding.tvPayRanking.setContentColor(R.color.app_black_33)

                mDataBinding.viewIncomeRanking.visibility = View.INVISIBLE
                mDataBinding.viewPayRanking.visibility = View.VISIBLE

                mViewModel.setIncome(1)
            }
            R.id.tvIncomeRanking -> {
                mDataBinding.tvIncomeRanking.setContentColor(R.color.app_black_33)
                mDataBinding.tvPayRanking.setContentColor(R.color.app_gray_99)

                mDataBinding.viewIncomeRanking.visibility = View.VISIBLE
                mDataBinding.viewPayRanking.visibility = View.INVISIBLE

                mViewModel.setIncome(2)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isStatusBarHeight) {
            mDataBinding.tvStatisticalTitle.setStatusBarHeight()
            isStatusBarHeight = true
        }
    }

    companion object {
        /**
         * A single reassignable instance, created when the class loads and shared by all callers.
         */
        var sStatisticalFragment: StatisticalFragment = StatisticalFragment()
    }
}
