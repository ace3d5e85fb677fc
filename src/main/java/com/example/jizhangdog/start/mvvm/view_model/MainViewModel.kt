/*
 * Sets up the main screen's tab bar and four date pickers, and keeps the tab bar and the main view
 * pager showing the same position. initView must run first: it builds every picker and loads the
 * tab entries that mModel supplies. The four pickers share one date range, from the 23rd of the
 * current month five years back to the 28th of December five years ahead. They differ only in
 * which wheels they show. Each picker's confirm button returns the selection to its own listener
 * and then closes the picker.
 */
package com.example.jizhangdog.start.mvvm.view_model

import android.Manifest
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseViewModel
import com.example.jizhangdog.databinding.ActivityMainBinding
import com.example.jizhangdog.start.mvvm.model.MainModel
import java.text.SimpleDateFormat
import java.util.Calendar

class MainViewModel : BaseViewModel<ActivityMainBinding>() {

    /**
     * The model is given this view model, and initView reads the tab entries from it.
     */
    private val mModel = MainModel(this)
    /**
     * This field is nullable and is read with ?. inside the click listeners; those listeners only
     * run after build() has assigned the picker here.
     */
    private var mPvCustomTime: TimePickerView? = null
    /**
     * The lateinit pickers are assigned only by their init functions, which initView calls;
     * reading one before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mWeekPvCustomTime: TimePickerView
    private lateinit var mMonthPvCustomTime: TimePickerView
    private lateinit var mYearPvCustomTime: TimePickerView
    private val mPermissions = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WAKE_LOCK,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.INTERNET,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Builds all pickers before filling the tab bar, so the picker fields are assigned once this
     * returns.
     */
    fun initView() {
        initTimePicker()
        initWeekTimePicker()
        initMonthTimePicker()
        initYearTimePicker()
        mDataBinding.mTabLayout.setTabData(mModel.getTabEntities())
    }


    /**
     * 切换导航栏
     */
    fun selectTabItem(position: Int) {
        // Only positions 0 to 2 are mapped, each to the pager page of the same index; any other
        // position, such as 3, leaves the pager where it is.
        when (position) {
            0 -> mDataBinding.mainViewPager.currentItem = 0
            1 -> mDataBinding.mainViewPager.currentItem = 1
            2 -> mDataBinding.mainViewPager.currentItem = 2
        }
    }

    /**
     * 切换viewpage
     */
    fun pageSelect(position: Int) {
        // Mirrors selectTabItem in the other direction: the pager page index becomes the tab
        // index, and positions outside 0 to 2 are ignored.
        when (position) {
            0 -> mDataBinding.mTabLayout.currentTab = 0
            1 -> mDataBinding.mTabLayout.currentTab = 1
            2 -> mDataBinding.mTabLayout.currentTab = 2
        }
    }



    private fun initTimePicker() {
        val calendarYear = Calendar.getInstance()
        val year: Int = calendarYear.get(Calendar.YEAR) //获取当前年份
        // Calendar.MONTH is zero-based, so adding 1 gives the calendar month number; for March the
        // value 2 becomes 3.
        val month = calendarYear[Calendar.MONTH] + 1 //获取当前月份
        val selectedDate = Calendar.getInstance() //系统当前时间
        val startDate = Calendar.getInstance()
        // Kotlin's indexed assignment calls Calendar.set(year, month, date), whose month is
        // zero-based, so the one-based month is shifted back. The hour, minute and second stay at
        // the current time.
        startDate[year - 5, month - 1] = 23
        val endDate = Calendar.getInstance()
        // The range ends on the 28th of December of the year five years after the current one.
        endDate[year + 5, Calendar.DECEMBER] = 28
        //时间选择器 ，自定义布局
        mPvCustomTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                // Formats the picked date as four-digit year, two-digit month and two-digit day
                // joined by hyphens.
                val time = formatter.format(date)
                // Splitting on the hyphen yields three strings in the order year, month, day, with
                // month and day keeping their leading zeros.
                val array = time.split("-")
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.app_popupwindow_calendar
            ) { v ->
                val btnSure = v.findViewById<TextView>(R.id.btnDateSure)
                // Both buttons come from the custom layout passed to setLayoutRes, so they must
                // exist under these ids in that layout.
                val btnCancel = v.findViewById<TextView>(R.id.tvCancel)
                btnSure.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // returnData hands the wheels' current date to the OnTimeSelectListener
                        // before dismiss closes the picker, so the listener sees the date that was
                        // on screen.
                        mPvCustomTime?.returnData()
                        mPvCustomTime?.dismiss()
                    }
                })
                btnCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Cancel only closes the picker, so the selection listener is not called.
                        mPvCustomTime?.dismiss()
                    }
                })
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.GRAY)
            .build()

    }


    /**
     * Builds the same range and layout as initTimePicker, but also shows the day wheel, and its
     * buttons act on mWeekPvCustomTime.
     */
    private fun initWeekTimePicker() {
        val calendarYear = Calendar.getInstance()
        val year: Int = calendarYear.get(Calendar.YEAR) //获取当前年份
        val month = calendarYear[Calendar.MONTH] + 1 //获取当前月份
        val selectedDate = Calendar.getInstance() //系统当前时间
        val startDate = Calendar.getInstance()
        // As in initTimePicker, the month is shifted back to zero-based, so the start stays in the
        // current month five years earlier; for March, 3 is passed as 2.
        startDate[year - 5, month - 1] = 23
        val endDate = Calendar.getInstance()
        endDate[year + 5, Calendar.DECEMBER] = 28
        //时间选择器 ，自定义布局
        mWeekPvCustomTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val time = formatter.format(date)
                val array = time.split("-")
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.app_popupwindow_calendar
            ) { v ->
                val btnSure = v.findViewById<TextView>(R.id.btnDateSure)
                val btnCancel = v.findViewById<TextView>(R.id.tvCancel)
                btnSure.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The lateinit field is read here without a check, because the button can
                        // only be clicked after build() has assigned it.
                        mWeekPvCustomTime.returnData()
                        mWeekPvCustomTime.dismiss()
                    }
                })
                btnCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mWeekPvCustomTime.dismiss()
                    }
                })
            }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.GRAY)
            .build()

    }

    /**
     * Builds the same setup as initTimePicker, with only the year and month wheels, and its
     * buttons act on mMonthPvCustomTime.
     */
    private fun initMonthTimePicker() {
        val calendarYear = Calendar.getInstance()
        val year: Int = calendarYear.get(Calendar.YEAR) //获取当前年份
        val month = calendarYear[Calendar.MONTH] + 1 //获取当前月份
        val selectedDate = Calendar.getInstance() //系统当前时间
        val startDate = Calendar.getInstance()
        startDate[year - 5, month - 1] = 23
        val endDate = Calendar.getInstance()
        endDate[year + 5, Calendar.DECEMBER] = 28
        //时间选择器 ，自定义布局
        mMonthPvCustomTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val time = formatter.format(date)
                val array = time.split("-")
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.app_popupwindow_calendar
            ) { v ->
                val btnSure = v.findViewById<TextView>(R.id.btnDateSure)
                val btnCancel = v.findViewById<TextView>(R.id.tvCancel)
                btnSure.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Confirm delivers the selection to this picker's listener, then closes
                        // it.
                        mMonthPvCustomTime.returnData()
                        mMonthPvCustomTime.dismiss()
                    }
                })
                btnCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mMonthPvCustomTime.dismiss()
                    }
                })
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.GRAY)
            .build()

    }


    /**
     * Builds the same range and layout, but shows only the year wheel.
     */
    private fun initYearTimePicker() {
        val calendarYear = Calendar.getInstance()
        val year: Int = calendarYear.get(Calendar.YEAR) //获取当前年份
        val month = calendarYear[Calendar.MONTH] + 1 //获取当前月份
        val selectedDate = Calendar.getInstance() //系统当前时间
        val startDate = Calendar.getInstance()
        // The start is still built from the year, the month and the 23rd, even though only the
        // year wheel is visible.
        startDate[year - 5, month - 1] = 23
        val endDate = Calendar.getInstance()
        endDate[year + 5, Calendar.DECEMBER] = 28
        //时间选择器 ，自定义布局
        mYearPvCustomTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->
                val formatter = SimpleDateFormat("yyyy-MM-dd")
                val time = formatter.format(date)
                val array = time.split("-")
            })//年月日时分秒 的显示与否，不设置则默认全部显示
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.app_popupwindow_calendar
            ) { v ->
                val btnSure = v.findViewById<TextView>(R.id.btnDateSure)
                val btnCancel = v.findViewById<TextView>(R.id.tvCancel)
                btnSure.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Confirm hands the date back before dismissing, as in the other pickers.
                        mYearPvCustomTime.returnData()
                        mYearPvCustomTime.dismiss()
                    }
                })
                btnCancel.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mYearPvCustomTime.dismiss()
                    }
                })
            }
            .setType(booleanArrayOf(true, false, false, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.GRAY)
            .build()

    }
}
