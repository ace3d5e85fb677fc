/*
 * Drives the bookkeeping screen: it fills the horizontal book list and the vertical bill list,
 * shows the income, spending and balance totals, and offers a year-month filter. initView must run
 * first, since it registers for events, builds both adapters and the picker, and asks mModel for
 * bills and books. Results come back as EventBus events handled on the main thread. Adding a bill
 * updates the totals on screen, then offers a popup whose button plays a rewarded video ad from
 * one of two ad utilities. The event registration is undone in onCleared.
 */
package com.example.jizhangdog.record.mvvm.view_model

import android.graphics.Color
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseViewModel
import com.example.jizhangdog.databinding.RecordFragmentRecordBinding
import com.example.jizhangdog.record.adapter.BillAdapter
import com.example.jizhangdog.record.adapter.BookAdapter
import com.example.jizhangdog.record.bean.AccountBook
import com.example.jizhangdog.record.event.AddBillEvent
import com.example.jizhangdog.record.event.AddBookEvent
import com.example.jizhangdog.record.event.GetBillsEvent
import com.example.jizhangdog.record.event.GetBooksEvent
import com.example.jizhangdog.record.mvvm.model.RecordModel
import com.example.jizhangdog.record.widget.MyScrollView
import com.example.jizhangdog.start.ad.ChuanAdUtil
import com.example.jizhangdog.start.ad.YouAdUtil
import com.example.jizhangdog.utils.CommonPopupWindow
import com.example.jizhangdog.utils.LogTool
import com.example.jizhangdog.utils.SharedPreferencesTool
import com.example.jizhangdog.utils.eventBusRegister
import com.example.jizhangdog.utils.eventBusUnRegister
import com.example.jizhangdog.utils.setVisible
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 记账Fragment ViewModel
 */
class RecordViewModel : BaseViewModel<RecordFragmentRecordBinding>() {

    //Model层
    internal val mModel = RecordModel(this)

    //账本适配器
    private lateinit var mBookAdapter: BookAdapter

    //账单适配器
    private lateinit var mBillAdapter: BillAdapter

    //自定义年月选择器
    internal var mPvCustomTime: TimePickerView? = null

    /**
     * The month filter sent to getBillList, in the form "yyyy-MM". The empty string is used for
     * "all time", both at start and when the picker is cancelled.
     */
    private var mDate: String = ""

    //激励视频广告相关...
    private var mRewardVideoAD: ExpressRewardVideoAD? = null
    /**
     * The ad ids come from the two ad utilities. An empty mCodeId makes showAd skip the
     * pangolinVideoAd path.
     */
    private val mCodeId = ChuanAdUtil.fuli
    private val mPosId = YouAdUtil.fuli
    /**
     * True while a scroll gesture is running, so that the icon animation starts only once per
     * gesture and not on every onScroll callback.
     */
    private var isScrollView = false

    fun initView() {
        // This registration is paired with the unregister call in onCleared. It comes before the
        // requests, so that their answers cannot arrive unheard.
        eventBusRegister(this)
        mModel.getBillList(mDate)
        //年月选择器
        initTimePicker()
        //账本
        mBookAdapter = BookAdapter(mContext)
        val mLlBook = LinearLayoutManager(mContext)
        mLlBook.orientation = LinearLayoutManager.HORIZONTAL
        mDataBinding.rvBook.run {
            // Turning off splitting keeps a second finger from sending touches to a different
            // child of the list.
            isMotionEventSplittingEnabled = false
            adapter = mBookAdapter
            layoutManager = mLlBook
        }
        //账本数据
        mModel.getAccountBookList()

        //账单
        mBillAdapter = BillAdapter(mContext)
        // The bill list never scrolls by itself. All vertical scrolling is left to the surrounding
        // MyScrollView, whose listener is set below.
        val mLlBill = object : LinearLayoutManager(mContext) {
            //重写布局中的是否可滑动方法
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        mLlBill.orientation = LinearLayoutManager.VERTICAL
        mDataBinding.rvBill.run {
            isMotionEventSplittingEnabled = false
            adapter = mBillAdapter
            layoutManager = mLlBill
        }

        mDataBinding.myScrollView.addOnScrollListener(object :
            MyScrollView.OnMyScrollListener {
            override fun onScrollToTop() {

            }

            override fun onScrollToBottom() {

            }

            override fun onScroll(scrollView: MyScrollView?, y: Int) {
                if (!isScrollView) {
                    // The first onScroll of a gesture animates ivBill with 130f, and the flag then
                    // blocks repeats until the state callback resets it.
                    mModel.recordAnimator(mDataBinding.ivBill, 130f)
                }
                isScrollView = true
            }

            override fun onScrollStateChanged(scrollView: MyScrollView?, newState: Int) {
                // When the scroll state becomes 0, ivBill is animated back with 0f and the next
                // onScroll may animate it again.
                if (newState == 0) {
                    mModel.recordAnimator(mDataBinding.ivBill, 0f)
                    isScrollView = false
                }
            }
        })
    }

    /**
     * 自定义年月选择器
     */
    private fun initTimePicker() {
        // The selectable range runs from the 23rd of the current month five years back up to the
        // end date below. The picker opens on today.
        val cal = Calendar.getInstance()
        val mYear = cal[Calendar.YEAR]
        val mMonth = cal[Calendar.MONTH] + 1
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        // Calendar months are 0-based, so the 1-based month is shifted back.
        startDate.set(mYear - 5, mMonth - 1, 23)
        val endDate = Calendar.getInstance()
        // The range ends on December 28 of the year five years ahead.
        endDate.set(mYear + 5, Calendar.DECEMBER, 28)
        mPvCustomTime = TimePickerBuilder(mContext,
            OnTimeSelectListener { date, v ->
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                // The chosen date is formatted and split on "-". Only the year and month parts are
                // kept, so a date formatted as "YYYY-MM-DD" becomes the filter "YYYY-MM". The
                // month part alone gives the header "MM月记账".
                val time = sdf.format(date)
                val dateParts = time.split("-")
                mDate = dateParts[0] + "-" + dateParts[1]
                mDataBinding.tvCalendar.text = mDate
                // The current rows are dropped before the new month is requested, so bills from
                // the old filter do not stay mixed in when the reply arrives.
                mBillAdapter.dataList.clear()
                mDataBinding.tvBill.text = dateParts[1] + "月记账"
                mModel.getBillList(mDate)
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setLayoutRes(
                R.layout.record_popupwindow_calendar
            ) { v ->
                val btnSure = v.findViewById<TextView>(R.id.btnDateSure)
                val tvCancel = v.findViewById<TextView>(R.id.tvCancel)
                btnSure.setOnClickListener { view ->
                    mPvCustomTime?.returnData()
                    mPvCustomTime?.dismiss()
                }
                tvCancel.setOnClickListener { view ->
                    mDataBinding.tvCalendar.text = "全部时间"
                    mDataBinding.tvBill.text = "全部记账"
                    mModel.getBillList("")
                    mPvCustomTime?.dismiss()
                }
            }
            .setType(booleanArrayOf(true, true, false, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.GRAY)
            .build()
    }

    /**
     * 显示日历选择器
     */
    fun showDateWindow() {
        mPvCustomTime?.show()
    }

    /**
     * 获取账本数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetBooksEvent(event: GetBooksEvent) {
        val list = event.accountBooks
        // Replaces the book list with the loaded books.
        mBookAdapter.setData(list)
    }

    /**
     * 添加账单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddBillEvent(event: AddBillEvent) {
        // A new bill means the list has at least one row, so the no-data panel is hidden even if
        // it was showing.
        mDataBinding.clNoData.setVisible(false)
        mDataBinding.rvBill.setVisible(true)

        val bean = event.billBean
        // The new bill goes to the top. Every isFirstDate flag is cleared, and the list is passed
        // through mModel.dataRefactoring, whose result becomes the adapter's list before the full
        // redraw.
        mBillAdapter.dataList.add(0, bean)
        for (bill in mBillAdapter.dataList) {
            bill.isFirstDate = false
        }
        mBillAdapter.dataList = mModel.dataRefactoring(mBillAdapter.dataList)
        mBillAdapter.notifyDataSetChanged()

        //计算账本结余
        val strSpending = mDataBinding.tvSpendingNum.text.toString()
        val strIncome = mDataBinding.tvIncomeNum.text.toString()
        // These parse the totals currently on screen, so those TextViews must hold plain numbers,
        // such as the "0.0" set when there are no bills. Doubles keep the cents of large sums.
        var spending = strSpending.toDouble()
        var income = strIncome.toDouble()
        val amount = bean.amount
        val surplus: Double
        // The bill amount is added to one running total, chosen by is_income, and the balance is
        // then recomputed as income minus spending.
        if (bean.is_income == 1) {
            spending = spending + amount.toDouble()
        } else {
            income = income + amount.toDouble()
        }
        surplus = income - spending
        // The totals are rounded to two decimals, with a point in every locale as they are parsed
        // again, so income 100 and spending 30.5 show "100.00", "30.50" and a balance of "69.50".
        val str_surplus = String.format(Locale.ROOT, "%.2f", surplus)
        val str_spending = String.format(Locale.ROOT, "%.2f", spending)
        val str_income = String.format(Locale.ROOT, "%.2f", income)
        mDataBinding.tvSpendingNum.text = str_spending
        mDataBinding.tvIncomeNum.text = str_income
        mDataBinding.tvBalanceNum.text = str_surplus

        // The popup is shown after every added bill. Its confirm action calls showAd.
        val popupWindow = CommonPopupWindow(
            mContext, "帮个忙呗", "工具免费用，但开发维维护需要成本，希望大家多看广告。有资金可投入，才能长久好用。",
            true
        ) { showAd() }
        popupWindow.setTvDialogSureText("去看看")
        popupWindow.showAsDropDown(mDataBinding.clNoData.rootView)
    }

    /**
     * 显示广告
     */
    fun showAd() {
        val adState = YouAdUtil.adState
        // An adState of 1 alternates between the two ad sources, 2 uses only videoAd, and 3 uses
        // only pangolinVideoAd. Any other value shows nothing.
        when (adState) {
            1 -> {
                //默认先显示优量汇广告，下一次显示穿山甲广告，依次交替显示
                var isShufflingAd: Boolean = SharedPreferencesTool.getSharedPreferencesBoolean("SHUFFLING_AD", false)
                // The stored flag is flipped before the ad is chosen, so the alternation carries
                // on across calls and launches. If the flag reads false, videoAd runs and true is
                // stored, so the next call takes the pangolinVideoAd branch.
                SharedPreferencesTool.putSharedPreferences("SHUFFLING_AD", !isShufflingAd)
                if (isShufflingAd) {
                    if (mCodeId.isNotEmpty()) {
                        pangolinVideoAd()
                    }
                } else {
                    videoAd()
                }
            }
            2 -> videoAd()
            3 -> {
                if (mCodeId.isNotEmpty()) {
                    pangolinVideoAd()
                }
            }
        }
    }

    /**
     * 穿山甲
     */
    private fun pangolinVideoAd() {
        // The native ad object is created before the manager is set up with mCodeId. Both result
        // callbacks are empty.
        ChuanAdUtil.createTTAdNative(mContext)
        ChuanAdUtil.initPangolinAdManager(mContext,mCodeId,{},{})
    }

    /**
     * 优量汇
     */
    private fun videoAd() {
        // Any earlier ad object is destroyed before a new one replaces it in mRewardVideoAD.
        if (mRewardVideoAD != null){
            mRewardVideoAD?.destroy()
        }
        // The first callback shows the ad, using whatever mRewardVideoAD holds when it fires. The
        // other two callbacks do nothing.
        mRewardVideoAD = YouAdUtil.initAdManager(mContext, mPosId, { YouAdUtil.showAd(mRewardVideoAD, mContext) },
            {},
            {})
    }

    /**
     * 获取账单数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetBillsEvent(event: GetBillsEvent) {
        LogTool.logD("onGetBillsEvent", event.list.size.toString())
        // On an empty list, the totals are zeroed and the no-data panel is shown. The adapter's
        // rows are left as they are.
        if (event.list.isEmpty()) {
            mDataBinding.clNoData.setVisible(true)
            mDataBinding.rvBill.setVisible(false)
            mDataBinding.tvSpendingNum.text = "0.0"
            mDataBinding.tvIncomeNum.text = "0.0"
            mDataBinding.tvBalanceNum.text = "0.0"
        } else {
            mDataBinding.clNoData.setVisible(false)
            mDataBinding.rvBill.setVisible(true)
            // When there are bills, the totals are shown as the preformatted strings from the
            // event. onAddBillEvent later parses these strings as numbers.
            mDataBinding.tvSpendingNum.text = event.payFormat
            mDataBinding.tvIncomeNum.text = event.incomeFormat
            mDataBinding.tvBalanceNum.text = event.totalFormat
            mBillAdapter.setData(event.list)
        }
    }

    /**
     * 添加账本
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddBookEvent(event: AddBookEvent) {
        val entity = event.entity
        // The last book entry is taken to be the add tile. It is removed, the saved book is
        // appended, and a new add tile is appended after it, so the tile stays at the end. The
        // list must not be empty here.
        mBookAdapter.dataList.removeAt(mBookAdapter.dataList.size - 1)
        val book = AccountBook()
        book.account_book_cover = entity.account_book_cover
        book.account_book_id = entity.id
        book.account_book_name = entity.account_book_name
        mBookAdapter.dataList.add(book)

        val book_add = AccountBook()
        // The add tile uses a fixed cover and isAdd = true. It carries no id or name.
        book_add.account_book_cover = R.mipmap.record_book_cover1
        book_add.isAdd = true
        mBookAdapter.dataList.add(book_add)
        mBookAdapter.notifyDataSetChanged()
    }

    override fun onCleared() {
        super.onCleared()
        // This matches the registration made in initView, so a cleared ViewModel stops receiving
        // events.
        eventBusUnRegister(this)
    }

}
