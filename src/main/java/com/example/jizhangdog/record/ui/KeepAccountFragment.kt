/*
 * Runs the bookkeeping input screen: a numeric keypad, record tabs, and taps that open remark,
 * payment, book and calendar pickers. Most taps go straight to KeepAccountViewModel, and
 * calculation builds the expression from one character at a time. Backspace is the exception: it
 * edits tvCalculation here, shows "0" when emptied, and steps the text size by length. The finish
 * key evaluates while its label reads "=" and saves through keepAccounts otherwise. Its own state
 * is the pending calendar job and a shared companion instance.
 */
package com.example.jizhangdog.record.ui

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseFragment
import com.example.jizhangdog.databinding.RecordFragmentKeepAccountBinding
import com.example.jizhangdog.record.mvvm.view_model.KeepAccountViewModel
import com.example.jizhangdog.utils.setStatusBarHeight
import com.flyco.tablayout.listener.OnTabSelectListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 描述 记账界面
 */
class KeepAccountFragment : BaseFragment<RecordFragmentKeepAccountBinding, KeepAccountViewModel>(),
    View.OnClickListener, OnTabSelectListener {
    // The calendar popup's delay, cancelled in onDestroy.
    private var mCalendarJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated before the view model is attached, and the binding's root is
        // returned as the fragment's view.
        setDataBinding(R.layout.record_fragment_keep_account, inflater, container)
        initDataBindingViewModel(KeepAccountViewModel::class.java)
        return mDataBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Guarded by isNavigationViewInit, so initView and all the listener wiring run once per
        // fragment instance even if this callback is called again.
        if(!isNavigationViewInit){
            isNavigationViewInit = true
            mViewModel.initView()
            mDataBinding.ivBack.setOnClickListener(this)
            mDataBinding.tvRemarks.setOnClickListener(this)
            mDataBinding.ivRemark.setOnClickListener(this)
            mDataBinding.ctRecording.setOnTabSelectListener(this)
            mDataBinding.tvOne.setOnClickListener(this)
            mDataBinding.tvTwo.setOnClickListener(this)
            mDataBinding.tvThree.setOnClickListener(this)
            mDataBinding.tvFour.setOnClickListener(this)
            mDataBinding.tvFive.setOnClickListener(this)
            mDataBinding.tvSix.setOnClickListener(this)
            mDataBinding.tvSeven.setOnClickListener(this)
            mDataBinding.tvEight.setOnClickListener(this)
            mDataBinding.tvNine.setOnClickListener(this)
            mDataBinding.tvPoint.setOnClickListener(this)
            mDataBinding.tvZero.setOnClickListener(this)
            mDataBinding.linClear.setOnClickListener(this)
            mDataBinding.tvAdd.setOnClickListener(this)
            mDataBinding.tvLess.setOnClickListener(this)
            mDataBinding.tvFinish.setOnClickListener(this)
            mDataBinding.clPay.setOnClickListener(this)
            mDataBinding.tvBookType.setOnClickListener(this)
            mDataBinding.tvDate.setOnClickListener(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // As in the title setup elsewhere, the flag limits setStatusBarHeight on the tab layout to
        // the first resume that finds it false.
        if(!isStatusBarHeight){
            mDataBinding.ctRecording.setStatusBarHeight()
            isStatusBarHeight = true
        }
    }

    override fun onTabSelect(position: Int) {
        mViewModel.switchData(position)
    }

    /**
     * Reselecting the current tab is ignored, so switchData runs only when the selected index
     * changes.
     */
    override fun onTabReselect(position: Int) {
    }

    override fun onDestroy() {
        super.onDestroy()
        mCalendarJob?.cancel()
    }


    /**
     * Each keypad key passes one character to calculation, and both the remark text and its icon
     * open the same dialog.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> requireActivity().finish()
            R.id.tvRemarks -> mViewModel.showAddRemarkDialogFragment()
            R.id.ivRemark -> mViewModel.showAddRemarkDialogFragment()
            R.id.tvOne -> mViewModel.calculation("1")
            R.id.tvTwo -> mViewModel.calculation("2")
            R.id.tvThree -> mViewModel.calculation("3")
            R.id.tvFour -> mViewModel.calculation("4")
            R.id.tvFive -> mViewModel.calculation("5")
            R.id.tvSix -> mViewModel.calculation("6")
            R.id.tvSeven -> mViewModel.calculation("7")
            R.id.tvEight -> mViewModel.calculation("8")
            R.id.tvNine -> mViewModel.calculation("9")
            R.id.tvPoint -> mViewModel.calculation(".")
            R.id.tvZero -> mViewModel.calculation("0")
            R.id.linClear -> {
                val calculationText = mDataBinding.tvCalculation.text.toString()
                // Operator positions are read before the last character is removed. indexOf gives
                // -1 when the operator is absent, and -1 always passes the checks below.
                val add = calculationText.indexOf("+")
                val less = calculationText.indexOf("-")
                // Empty text makes backspace do nothing.
                if (calculationText.isNotEmpty()) {
                    val newText = calculationText.substring(0, calculationText.length - 1)
                    // Deleting the only character shows "0" and relabels the key to app_finish, so
                    // a later finish tap saves instead of evaluating.
                    if (newText.isEmpty()) {
                        mDataBinding.tvCalculation.text = "0"
                        mDataBinding.tvFinish.text = getString(R.string.app_finish)
                    } else {
                        mDataBinding.tvCalculation.text = newText
                        // The check fails only when the operator is the character just deleted.
                        // For "12+", add is 2 and length-1 is 2, so tvFinishStatus is skipped; for
                        // "12+3", it gets 2.
                        if (add < (calculationText.length - 1)) {
                            mViewModel.tvFinishStatus(add)
                        }
                        if (less < (calculationText.length - 1)) {
                            mViewModel.tvFinishStatus(less)
                        }
                    }
                    // The size steps down with length: under 6 chars is 22sp, 6–10 is 20sp, 11–15
                    // is 18sp and 16–20 is 16sp; longer text keeps its current size. Emptying to
                    // "0" gives length 1 and therefore 22sp.
                    if (mDataBinding.tvCalculation.text.length < 6) {
                        mDataBinding.tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22F)
                    }
                    if (mDataBinding.tvCalculation.text.length in 6..10) {
                        mDataBinding.tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                    }
                    if (mDataBinding.tvCalculation.text.length in 11..15) {
                        mDataBinding.tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                    }
                    if (mDataBinding.tvCalculation.text.length in 16..20) {
                        mDataBinding.tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                    }
                }
            }
            R.id.tvAdd -> mViewModel.calculation("+")
            R.id.tvLess -> mViewModel.calculation("-")
            R.id.tvFinish -> {
                // The label is compared as text: "=" means an expression is pending and gets
                // evaluated, and any other label saves the entry.
                if (mDataBinding.tvFinish.text.toString() == "=") {
                    mViewModel.calculation("=")
                } else {
                    mViewModel.keepAccounts()
                }
            }
            R.id.clPay -> mViewModel.showPayNamePopupWindow()
            R.id.tvBookType -> mViewModel.showBooksNamePopupWindow()
            // Each tap launches a new job and overwrites the field without cancelling the earlier
            // one, so onDestroy can cancel only the latest.
            R.id.tvDate -> {
                // The calendar popup opens 500 ms after the tap and is shown on the main thread,
                // since it touches views; the wait is cancelled when the fragment is destroyed.
                mCalendarJob = CoroutineScope(Dispatchers.IO).launch {
                    delay(500)
                    withContext(Dispatchers.Main){
                        mViewModel.showCalendarPopupWindow()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * One instance is built when the companion is first initialised and is shared by all
         * readers of this field; since it is a var, callers can replace it.
         */
        var sKeepAccountFragment = KeepAccountFragment()
    }
}
