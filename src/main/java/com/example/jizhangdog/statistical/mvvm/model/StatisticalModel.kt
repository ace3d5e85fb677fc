package com.example.jizhangdog.statistical.mvvm.model

import com.example.jizhangdog.base.IBaseNetworkCallback
import com.example.jizhangdog.record.bean.BillBean
import com.example.jizhangdog.record.room.RecordDatabase
import com.example.jizhangdog.statistical.event.GetStatisticalBillEvent
import com.example.jizhangdog.statistical.event.GetStatisticalDateBillEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class StatisticalModel(networkCallback: IBaseNetworkCallback) {
    // 网络请求接口
    var networkCallback: IBaseNetworkCallback = networkCallback
    // 账单列表
    private var mBillList: MutableList<BillBean> = ArrayList()


    fun getDateBillList(date : String, is_income : Int){
        val dayList = ArrayList<BillBean>()
        // 计算金额: the month's totals count every bill of the month, whichever kind is ranked.
        var totalPay = 0.0
        var totalIncome = 0.0
        if(!mBillList.isNullOrEmpty()) {
            for(bean in mBillList){
                // Substring match, so a shorter date string selects every record whose date
                // contains it. Only the bills of the ranked kind (is_income) are listed.
                if(bean.create_date.indexOf(date) == -1) continue
                if(bean.is_income == is_income) dayList.add(bean)
                // Bills with is_income 1 are summed into totalPay, all others into totalIncome.
                if(bean.is_income == 1) {
                    // A non-numeric amount throws NumberFormatException here.
                    totalPay += bean.amount.toDouble()
                }else{
                    totalIncome += bean.amount.toDouble()
                }
            }
            if (dayList.size > 1) {
                dayList.sortWith { bill1, bill2 ->
                    bill2.amount.toFloat().compareTo(bill1.amount.toFloat())
                }
            }
        }
        // Income minus pay, e.g. 10.5 and 3 give "7.50". The default locale sets the decimal
        // separator.
        val totalFormat = String.format("%.2f", totalIncome - totalPay)
        val payFormat = String.format("%.2f", totalPay)
        val incomeFormat = String.format("%.2f", totalIncome)
        // Posted even when the cache is empty, carrying an empty list and zero totals.
        EventBus.getDefault().post(GetStatisticalDateBillEvent(dayList, totalFormat, payFormat, incomeFormat))
    }

    /**
     * 获取账单列表
     */
    fun getBillList(){
        // Read on the IO thread; the list is replaced on the main thread, where the filters read
        // it, so a second reload replaces it again instead of adding to it.
        CoroutineScope(Dispatchers.IO).launch {
            // A null database is treated the same as having no records.
            val list = RecordDatabase.getRecordDatabase()?.recordDao()?.getAllRecordEntity()

            val recordList = ArrayList<BillBean>()

            if(!list.isNullOrEmpty()) {
                for(record in list){
                    var recordNew = BillBean()
                    recordNew.amount = record.amount
                    recordNew.category_id = record.category_id
                    recordNew.is_income = record.is_income
                    recordNew.create_date = record.date
                    recordNew.remark = record.remark
                    recordNew.account_book_id = record.account_book_id
                    // Every record gets the same book name, whatever its account_book_id.
                    recordNew.account_book_name = "总账本"
                    recordNew.account_book_cover = record.account_book_cover
                    recordNew.icon = record.icon
                    recordNew.is_one = record.is_one
                    recordNew.name = record.name
                    recordNew.cover = record.cover
                    recordList.add(recordNew)
                }
            }
            withContext(Dispatchers.Main) {
                mBillList.clear()
                mBillList.addAll(recordList)
            }

            // Posted from the IO thread after mBillList has been filled.
            EventBus.getDefault().post(GetStatisticalBillEvent(!list.isNullOrEmpty()))
        }
    }
}
