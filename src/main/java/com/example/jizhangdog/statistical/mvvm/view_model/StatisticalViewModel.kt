/*
 * Drives a monthly statistics screen. It keeps the chosen year-month and an income flag, asks
 * StatisticalModel for bill data, and fills the bound views from events that come back over
 * EventBus. initView must run first, since it sets the starting month, registers for events, makes
 * the adapter and builds the month picker. Three things request the month's list with the current
 * mDate and mIsIncome: picking a month, calling setIncome, and receiving a
 * GetStatisticalBillEvent. That answer is handled as a GetStatisticalDateBillEvent on the main
 * thread, and onCleared ends the event registration.
 */
package com.example.jizhangdog.statistical.mvvm.view_model

import android.graphics.Color
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseViewModel
import com.example.jizhangdog.databinding.StatisticalFragmentStatisticalBinding
import com.example.jizhangdog.record.event.AddBillEvent
import com.example.jizhangdog.statistical.adapter.StatisticalBillAdapter
import com.example.jizhangdog.statistical.event.GetStatisticalBillEvent
import com.example.jizhangdog.statistical.event.GetStatisticalDateBillEvent
import com.example.jizhangdog.statistical.mvvm.model.StatisticalModel
import com.example.jizhangdog.utils.eventBusRegister
import com.example.jizhangdog.utils.eventBusUnRegister
import com.example.jizhangdog.utils.setVisible

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class StatisticalViewModel :
    BaseViewModel<StatisticalFragmentStatisticalBinding>(){

    /**
     * Stays null until initTimePicker runs, so showDateWindow does nothing before initView.
     */
    private var mPvCustomTime: TimePickerView? = null

    private val mModel = StatisticalModel(this)

    /**
     * Holds the year and zero-padded month as "yyyy-MM". It is empty until initView sets it, then
     * replaced each time a month is picked.
     */
    private var mDate = ""

    /**
     * Sent unchanged with every month request, and it stays 1 until setIncome replaces it.
     */
    private var mIsIncome = 1

    private lateinit var mStatisticalBillAdapter: StatisticalBillAdapter

    fun initView(){

        val calendar = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so 1 is added. January gives 0 + 1 = 1, which is padded
        // below to "01", so mDate ends in "-01".
        var month = (calendar.get(Calendar.MONTH) + 1).toString()

        if (month.length < 2){
            month = "0$month"
        }
        mDate = calendar.get(Calendar.YEAR).toString() + "-" + month

        mDataBinding.tvCalendarDate.text = mDate
        mDataBinding.tvIncomeDateUnit.text = month + "月收入"
        mDataBinding.tvPayDateUnit.text = month + "月支出"
        mDataBinding.tvSurplusDateUnit.text = month + "月结余"

        // Registered before the request, so that its answer cannot arrive unheard.
        eventBusRegister(this)

        mModel.getBillList()

        mStatisticalBillAdapter = StatisticalBillAdapter(mContext)
        mDataBinding.rvCategoryRecord.layoutManager = LinearLayoutManager(mContext)
        mDataBinding.rvCategoryRecord.adapter = mStatisticalBillAdapter

        initTimePicker()

    }

    fun showDateWindow(){

        mPvCustomTime?.show()

    }

    fun setIncome(isIncome: Int){

        mIsIncome = isIncome

        // Takes effect at once, because the current month is fetched again with the new flag.
        mModel.getDateBillList(mDate, mIsIncome)

    }


    private fun initTimePicker() {

        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1

        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // The month index is month - 1, which is the current month, so the range starts on day 23
        // of this month five years back. In March, month is 3 and the index is 2.
        startDate[year - 5, month - 1] = 23
        val endDate = Calendar.getInstance()
        // The range ends on December 28, five years ahead.
        endDate[year + 5, Calendar.DECEMBER] = 28
        // The listener runs when returnData is called from the confirm button, with the date the
        // wheels show. The setType flags below show only the year and month wheels.
        mPvCustomTime = TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->

            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateStr: String = simpleDateFormat.format(date)

            // The pattern is "yyyy-MM-dd", so dateParts[0] is the year and dateParts[1] the
            // zero-padded month. The day is dropped because only year and month are kept.
            val dateParts: List<String> = dateStr.split("-")
            mDataBinding.tvIncomeDateUnit.text = dateParts[1] + "月收入"
            mDataBinding.tvPayDateUnit.text = dateParts[1] + "月支出"
            mDataBinding.tvSurplusDateUnit.text = dateParts[1] + "月结余"

            // Gives the same "yyyy-MM" shape that initView builds, so later requests see one
            // format.
            mDate = dateParts[0] + "-" + dateParts[1]
            mDataBinding.tvCalendarDate.text = mDate

            // Old rows are cleared before the new month is requested.
            mStatisticalBillAdapter.dataList.clear()

            mModel.getDateBillList(mDate, mIsIncome)

        })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.statistical_popupwindow_calendar, CustomListener {

            val btnDateSure = it.findViewById<TextView>(R.id.btnDateSure)
            val tvCancel = it.findViewById<TextView>(R.id.tvCancel)
            btnDateSure.setOnClickListener {

                // returnData fires the select listener above, then dismiss closes the window.
                // Cancel only closes it and leaves mDate unchanged.
                mPvCustomTime?.returnData()
                mPvCustomTime?.dismiss()

            }

            tvCancel.setOnClickListener {

                mPvCustomTime?.dismiss()

            }

        })
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.GRAY)
            .build()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStatisticalBillEvent(statisticalBillEvent: GetStatisticalDateBillEvent){

        val list = statisticalBillEvent.list

        // A null or empty list shows the empty view in place of the ranking.
        if (list.isNullOrEmpty()){

            mDataBinding.clNoData.setVisible(true)
            mDataBinding.rvCategoryRecord.setVisible(false)

        } else {

            mDataBinding.clNoData.setVisible(false)
            mDataBinding.rvCategoryRecord.setVisible(true)

            mStatisticalBillAdapter.setData(list)

        }

        // The month's totals cover both kinds, so they show under either ranking.
        mDataBinding.tvIncomeNum.text = statisticalBillEvent.incomeFormat
        mDataBinding.tvPayNum.text = statisticalBillEvent.payFormat
        mDataBinding.tvSurplusNum.text = statisticalBillEvent.totalFormat

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddBillEvent(addBillEvent: AddBillEvent){

        // A new bill can change any month, so the rows are cleared and the full bill list is
        // fetched again.
        mStatisticalBillAdapter.dataList.clear()

        mModel.getBillList()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetStatisticalBillEvent(getStatisticalBillEvent: GetStatisticalBillEvent) {

        // Re-requests with the current month and flag, so the screen follows whichever month was
        // last picked.
        mModel.getDateBillList(mDate, mIsIncome)

    }



    override fun onCleared() {
        super.onCleared()

        // Pairs with the register call in initView, so no event reaches this object after it is
        // cleared.
        eventBusUnRegister(this)

    }

}
