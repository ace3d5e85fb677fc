/*
 * Collects one bookkeeping entry (category, amount, date, remark, payment method and
 * expense/income flag) from a data-bound form and passes it to KeepAccountModel for saving.
 * initView must run first: it sets today's date, registers for events, requests the book list,
 * hands the amount and finish labels to the model and builds the category grid and date picker.
 * Later UI callbacks fill the shared fields mDate, mRemark, mPayID, mIsIncome and mCategoryBean,
 * and keepAccounts reads them all. The remark dialog, book popup and payment popup are each
 * created on first use and then reused.
 */
package com.example.jizhangdog.record.mvvm.view_model

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.base.BaseViewModel
import com.example.jizhangdog.databinding.RecordFragmentKeepAccountBinding
import com.example.jizhangdog.record.adapter.CategoryAdapter
import com.example.jizhangdog.record.bean.AccountBook
import com.example.jizhangdog.record.bean.CategoryBean
import com.example.jizhangdog.record.bean.PayBean
import com.example.jizhangdog.record.event.GetBooksEvent
import com.example.jizhangdog.record.mvvm.model.KeepAccountModel
import com.example.jizhangdog.record.widget.AddRemarkDialogFragment
import com.example.jizhangdog.record.widget.BooksNamePopupWindow
import com.example.jizhangdog.record.widget.PayNamePopupWindow
import com.example.jizhangdog.start.bean.TabEntity
import com.example.jizhangdog.utils.ToastUtil
import com.example.jizhangdog.utils.eventBusRegister
import com.example.jizhangdog.utils.eventBusUnRegister
import com.flyco.tablayout.listener.CustomTabEntity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 记账
 */
class KeepAccountViewModel : BaseViewModel<RecordFragmentKeepAccountBinding>(){

    /**
     * The model gets this view model at construction; the views and context it needs are set on it
     * later in initView.
     */
    private val mModel: KeepAccountModel = KeepAccountModel(this)

    //分类适配器
    private lateinit var mCategoryAdapter: CategoryAdapter

    //日期选择器
    private lateinit var mPvCustomTime: TimePickerView

    /**
     * Created on the first showAddRemarkDialogFragment call and kept, so its callback is attached
     * only once.
     */
    private var mAddRemarkDialogFragment: AddRemarkDialogFragment? = null

    private var mBooksNamePopupWindow: BooksNamePopupWindow? = null

    //支付方式选择弹窗
    private var mPayNamePopupWindow: PayNamePopupWindow?=null

    //标题栏
    private val mTitles = arrayOf("支出", "收入")

    /**
     * Built once in initView; the null check keeps repeated initView calls from adding the two
     * tabs again.
     */
    private var mTabEntities: ArrayList<CustomTabEntity>? = null
    //日期
    private var mDate = ""
    //记录旧分类位置 默认空
    private var mOldIndexItem = -1
    //账本列表集合
    private val mAccountBooks = mutableListOf<AccountBook>()
    /**
     * 1 means expense and 2 means income, following switchData; it is sent unchanged to the model
     * when saving.
     */
    private var mIsIncome = 1
    private var mRemark = ""
    /**
     * Payment id sent with the entry; it stays 1 until a payment is picked in the popup.
     */
    private var mPayID = 1
    //账单类型
    private var mCategoryBean: CategoryBean? = null

    fun initView() {
        // Month and day are zero-padded so mDate always has the yyyy-MM-dd form the picker also
        // writes: month index 2 becomes "3" and then "03".
        val calendar = Calendar.getInstance()
        val month = (calendar.get(Calendar.MONTH) + 1).toString().let {
            if (it.length < 2) "0$it" else it
        }
        val day = calendar.get(Calendar.DAY_OF_MONTH).toString().let {
            if (it.length < 2) "0$it" else it
        }
        mDate = "${calendar.get(Calendar.YEAR)}-${month}-${day}"
        // Registration comes before the book list request, so a GetBooksEvent posted in reply can
        // reach onGetBooksEvent.
        eventBusRegister(this)
        mModel.getAccountBookList()
        // calculation and tvFinishStatus act through these model fields, so they must not be
        // called before this point.
        mModel.tvCalculation = mDataBinding.tvCalculation
        mModel.tvFinish = mDataBinding.tvFinish
        mModel.mContext = mContext
        initTimePicker()
        mCategoryAdapter = CategoryAdapter(mContext)
        mCategoryAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<CategoryBean> {
            // Keeps a single selection: mOldIndexItem is the selected position, and -1 means
            // nothing is selected. Tapping an already selected tile changes nothing.
            override fun onItemClick(item: CategoryBean, position: Int) {
                if (!item.isSelect) {
                    if (mOldIndexItem != -1) {
                        mCategoryAdapter.dataList[mOldIndexItem].isSelect = false
                        mCategoryAdapter.notifyItemChanged(mOldIndexItem)
                    }
                    mOldIndexItem = position
                    item.isSelect = true
                    mCategoryAdapter.notifyItemChanged(position)
                    mCategoryBean = item
                }
            }
        })
        mCategoryAdapter.setData(mModel.getPayList())
        mDataBinding.rvRecording.adapter = mCategoryAdapter
        mDataBinding.rvRecording.layoutManager = GridLayoutManager(mContext, 4)
        // Multi-touch is not split across child views, so two tiles cannot be pressed at the same
        // time.
        mDataBinding.rvRecording.setMotionEventSplittingEnabled(false)
        if (mTabEntities == null) {
            mTabEntities ?: run { mTabEntities = ArrayList() }
            for (i in mTitles.indices) {
                mTabEntities?.add(TabEntity(mTitles[i], R.mipmap.ic_launcher, R.mipmap.ic_launcher))
            }
        }
        mDataBinding.ctRecording.setTabData(mTabEntities)
    }

    fun keepAccounts() {
        // 账单类型为空，提示：请选择账单类型
        if (mCategoryBean == null) {
            ToastUtil.showShort(mContext.getString(R.string.record_bill_type))
            return
        }
        // Only the first operand of the entry is saved: "12-3" becomes "12" and "5+2" becomes "5".
        // The minus search starts at index 1, so "-12.5+3" keeps its sign and becomes "-12.5".
        var num = mDataBinding.tvCalculation.text.toString()
        // 如果有减号，取前面数字（开头的负号不算运算符）
        if (num.indexOf("-", 1) != -1) {
            num = num.substring(0, num.indexOf("-", 1))
        }
        // 如果有加号，取前面数字
        if (num.indexOf("+") != -1) {
            num = num.substring(0, num.indexOf("+"))
        }
        // 小数点在首位时前面补 0，在末位时将其删除
        val index = num.indexOf(".")
        // ".5" becomes "0.5" and "7." becomes "7". A lone "." is not padded because its length is
        // 1; it is cut to "", which fails to parse and counts as 0.
        if (index == 0 && num.length > 1) {
            num = "0$num"
        } else if (index != -1 && index == num.length - 1) {
            num = num.substring(0, index)
        }
        // 去掉运算符和小数点后不是数字或为 0（如 .、-、0.0、.00），提示：请输入费用金额
        if ((num.toDoubleOrNull() ?: 0.0) == 0.0) {
            ToastUtil.showShort(mContext.getString(R.string.record_enter_fee))
            return
        }
        mCategoryBean?.let {
            mModel.keepAccounts(
                num, mIsIncome, mDate, mRemark, mPayID,
                it.category_name, it.category_img
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetBooksEvent(getBooksEvent: GetBooksEvent) {
        // Appends each book list received. This is the same list handed to the book popup when
        // that popup is first created.
        mAccountBooks.addAll(getBooksEvent.accountBooks)
    }

    /**
     * 切换支出/收入，更换数据
     */
    fun switchData(position: Int) {
        // The other tab's choice is dropped: nothing is selected on the new list.
        mOldIndexItem = -1
        mCategoryBean = null
        if (position == 0) {
            //支出
            mIsIncome = 1
            val payList = mModel.getPayList()
            // Every flag is cleared so no tile appears selected on the new list, which matches
            // mOldIndexItem being reset to -1.
            payList.forEach {
                it.isSelect = false
            }
            mCategoryAdapter.setData(payList)
        } else {
            //收入
            mIsIncome = 2
            val incomeList = mModel.getIncomeList()
            incomeList.forEach {
                it.isSelect = false
            }
            mCategoryAdapter.setData(incomeList)
        }
    }
        /**
         * Passes the entered key to the model, which updates the tvCalculation label it was given
         * in initView.
         */
        fun calculation(num:String){
            mModel.calculation(num)
        }

        /**
         * Passes the index to the model, which sets the state of the finish label it holds.
         */
        fun tvFinishStatus(index: Int){
            mModel.tvFinishStatus(index)
        }

    /**
     * 日期选择器
     */
    private fun initTimePicker() {

        /*
           获取当前系统时间
         */
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH] + 1

        /*
           时间选择器
         */
        val selectEndDate = Calendar.getInstance()

        /*
            时间选择器 的 起始选项
         */
        val startDate = Calendar.getInstance()
        // Calendar.set takes a zero-based month, so the one-based month is shifted back: the range
        // starts on day 23 of this month, five years back.
        startDate[year - 5, month - 1] = 23

        /*
            时间选择器 的 终点选项
         */
        val endDate = Calendar.getInstance()
        // The range ends on the 28th of December, five years ahead.
        endDate[year + 5, Calendar.DECEMBER] = 28
        // The full yyyy-MM-dd date goes into mDate for saving, while the label shows only MM-dd.
        mPvCustomTime = TimePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) {
                var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                mDate = simpleDateFormat.format(date)
                simpleDateFormat = SimpleDateFormat("MM-dd")
                mDataBinding.tvDate.text = simpleDateFormat.format(date)
            }
        }).setDate(selectEndDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(R.layout.record_popupwindow_calendar, object : CustomListener {
                override fun customLayout(v: View) {
                    // 自定义布局中的控件初始化及事件处理
                    val btnDateSure = v.findViewById<TextView>(R.id.btnDateSure)
                    val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                    btnDateSure.setOnClickListener {
                        // returnData makes the picker report the current wheel values to
                        // onTimeSelect; the picker is dismissed only after that.
                        mPvCustomTime.returnData()
                        mPvCustomTime.dismiss()
                    }
                    tvCancel.setOnClickListener { mPvCustomTime.dismiss() }
                }
            })
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(android.graphics.Color.GRAY).build()
    }

    /**
     * 展示日历弹窗
     */
    fun showCalendarPopupWindow() {
        // mPvCustomTime is lateinit, so this throws if initView has not run. A picker that is
        // already showing is dismissed before it is shown again.
        if (mPvCustomTime.isShowing) {
            mPvCustomTime.dismiss()
        }
        mPvCustomTime.show()
    }

    fun showAddRemarkDialogFragment() {
        if (mAddRemarkDialogFragment == null) {
            mAddRemarkDialogFragment = AddRemarkDialogFragment()
            mAddRemarkDialogFragment?.iAddRemarkDialogFragment =
                object : AddRemarkDialogFragment.IAddRemarkDialogFragment {
                    // Writes the text both to the visible label and to mRemark, which keepAccounts
                    // sends to the model.
                    override fun addRemark(content: String) {
                        mDataBinding.tvRemarks.text = content
                        mRemark = content
                    }
                }
        }
        // mContext must be an AppCompatActivity, since its supportFragmentManager hosts the
        // dialog.
        mAddRemarkDialogFragment?.showDialogByDefaultTag((mContext as AppCompatActivity).supportFragmentManager)
        val remark = mDataBinding.tvRemarks.text.toString()
        // The existing label text is sent back to the dialog only when it differs from the
        // placeholder string, so the placeholder is never edited as a remark.
        if (remark.isNotEmpty() && remark != mContext.getString(R.string.record_input_remarks)) { //说明有值
            mAddRemarkDialogFragment?.setData(remark)
        }
    }

    fun showBooksNamePopupWindow() {
        if (mBooksNamePopupWindow == null) {
            mBooksNamePopupWindow =
                BooksNamePopupWindow(mContext, "RecordingFragment")
            mBooksNamePopupWindow?.let {
                it.iBooksNamePopupWindow = object :
                    BooksNamePopupWindow.IBooksNamePopupWindow {
                    // Only the label changes; nothing about the chosen book is stored in this view
                    // model or sent by keepAccounts.
                    override fun switchBook(data: AccountBook) {
                        mDataBinding.tvBookType.text = data.account_book_name
                    }
                }
                // Books are handed over only when the popup is created; later calls just show it
                // below clPay.
                it.setBooks(mAccountBooks)
            }
        }
        mBooksNamePopupWindow?.showAsDropDown(mDataBinding.clPay)

    }

    fun showPayNamePopupWindow(){
        if (mPayNamePopupWindow == null) {
            mPayNamePopupWindow = PayNamePopupWindow(mContext)
            mPayNamePopupWindow?.setIPayNamePopupWindow(object : PayNamePopupWindow.IPayNamePopupWindow{
                override fun switchPay(item: PayBean) {
                    // Each known payment name selects its icon; any other name leaves the current
                    // icon in place while the label and mPayID still change.
                    when(item.name) {
                            "现金"->mDataBinding.ivPayType.setImageResource(R.mipmap.record_cash_icon)
                            "信用卡"->mDataBinding.ivPayType.setImageResource(R.mipmap.record_credit_card_icon)
                            "储蓄卡"->mDataBinding.ivPayType.setImageResource(R.mipmap.record_card_icon)
                            "支付宝"->mDataBinding.ivPayType.setImageResource(R.mipmap.record_alipay_icon)
                            "微信钱包"->mDataBinding.ivPayType.setImageResource(R.mipmap.record_wechat_icon)
                        }
                    mDataBinding.tvPayType.text = item.name
                    mPayID = item.id
                }

            })
        }
        mPayNamePopupWindow?.showAsDropDown(mDataBinding.clPay)

    }

    override fun onCleared() {
        super.onCleared()
        // Ends the registration made in initView, so events are no longer delivered to this
        // cleared view model.
        eventBusUnRegister(this)
    }
}
