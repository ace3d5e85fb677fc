/*
 * Loads bills and account books through database DAOs on IO coroutines. The two loaders deliver
 * results by posting EventBus events, not by return value. getBillList reads every record entity
 * and can filter them by a date substring. It maps them to BillBean and passes them to
 * dataRefactoring, which groups them by day, newest first, and sets per-day flags and totals on
 * the beans. It then posts a GetBillsEvent with the overall totals. getAccountBookList posts a
 * GetBooksEvent whose list ends with an "add book" entry, and it creates a default book first when
 * none exists.
 */
package com.example.jizhangdog.record.mvvm.model

import android.animation.ObjectAnimator
import android.widget.ImageView

import com.example.jizhangdog.R
import com.example.jizhangdog.base.IBaseNetworkCallback
import com.example.jizhangdog.record.bean.AccountBook
import com.example.jizhangdog.record.bean.BillBean
import com.example.jizhangdog.record.event.GetBillsEvent
import com.example.jizhangdog.record.event.GetBooksEvent
import com.example.jizhangdog.record.room.AccountBookDatabase
import com.example.jizhangdog.record.room.AccountBookEntity
import com.example.jizhangdog.record.room.RecordDatabase
import com.example.jizhangdog.utils.LogTool

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class RecordModel(
    var networkCallback: IBaseNetworkCallback
) {

    /**
     *通用属性动画
     */
    fun recordAnimator(imageView:ImageView,toX:Float){
        // Animates translationX from the view's current offset to toX over 300 ms, so each call
        // starts from wherever the view is at that moment.
        val valueAnimator = ObjectAnimator.ofFloat(imageView,"translationX",imageView.translationX,toX)
        valueAnimator?.duration = 300
        valueAnimator?.start()
    }

    /**
     * 查询数据库获取账单
     */
    fun getBillList(date:String){
        // The work runs in a new scope on Dispatchers.IO. The method returns at once, and the
        // result arrives only as a GetBillsEvent.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val recordDatabase = RecordDatabase.getRecordDatabase()
            val recordDao = recordDatabase?.recordDao()
            val recordEntities = recordDao?.getAllRecordEntity()
            // Waits half a second after the query before any event is posted.
            delay(500)
            LogTool.logD("onGetBillsEvent","getBillList")
            // A null database, a null DAO or an empty table all take the else branch.
            if (!recordEntities.isNullOrEmpty()){
                LogTool.logD("onGetBillsEvent","!-isNullOrEmpty")
                val billBeans = mutableListOf<BillBean>()
                for (entity in recordEntities){
                    // An empty date keeps every entity. Both branches copy the same fields and
                    // give every bill the fixed book name "总账本", whatever its account_book_id.
                    if (date.isEmpty()){
                        val billBean = BillBean()
                        billBean.amount = entity.amount
                        billBean.category_id = entity.category_id
                        billBean.is_income = entity.is_income
                        billBean.create_date = entity.date
                        billBean.remark = entity.remark
                        billBean.account_book_id = entity.account_book_id
                        billBean.account_book_name = "总账本"
                        billBean.account_book_cover = entity.account_book_cover
                        billBean.icon = entity.icon
                        billBean.is_one = entity.is_one
                        billBean.name = entity.name
                        billBean.cover = entity.cover
                        billBeans.add(billBean)

                    }else{
                        // An entity is kept when date occurs anywhere in its stored date string,
                        // so a year-month value selects every day of that month.
                        val indexOf = entity.date.indexOf(date)
                        if (indexOf != -1){
                            val billBean = BillBean()
                            billBean.amount = entity.amount
                            billBean.category_id = entity.category_id
                            billBean.is_income = entity.is_income
                            billBean.create_date = entity.date
                            billBean.remark = entity.remark
                            billBean.account_book_id = entity.account_book_id
                            billBean.account_book_name = "总账本"
                            billBean.account_book_cover = entity.account_book_cover
                            billBean.icon = entity.icon
                            billBean.is_one = entity.is_one
                            billBean.name = entity.name
                            billBean.cover = entity.cover
                            billBeans.add(billBean)
                        }
                    }
                }
                // If the filter kept nothing, the regrouped list is empty and the sums stay 0. In
                // that case "0.00" strings are posted, not the empty strings used below.
                val refactoringList = dataRefactoring(billBeans)
                var spending = 0.0
                var income = 0.0
                // The sums run over the regrouped list, which holds the same bills as billBeans,
                // so its order does not change the totals.
                for (bean in refactoringList){
                    if (bean.is_income == 1){
                        income += bean.amount.toDouble()
                    }else{
                        spending += bean.amount.toDouble()
                    }
                }
                // Example: spending 30 and income 100 give totalFormat "-70.00". The point is kept
                // in every locale, as onAddBillEvent parses these back.
                val totalFormat = "%.2f".format(Locale.ROOT, spending - income)
                val payFormat = "%.2f".format(Locale.ROOT, income)
                val incomeFormat = "%.2f".format(Locale.ROOT, spending)
                EventBus.getDefault().post(GetBillsEvent(refactoringList,totalFormat,payFormat,incomeFormat))
            }else{
                LogTool.logD("onGetBillsEvent","isNullOrEmpty")
                // Subscribers get empty strings, not "0.00", when the table has no records at all.
                EventBus.getDefault().post(GetBillsEvent(mutableListOf(),"","",""))
            }
        }
    }

    /**
     * 将账单列表进行重构
     */
    fun dataRefactoring(data:List<BillBean>):MutableList<BillBean>{
        /**
         * 找出不重复的日期
         */
        val datePoll = mutableListOf<String>()
        // Collects each distinct create_date in first-seen order. data itself is not reordered,
        // and the result holds the same BillBean objects, whose flags are set in place below.
        for (i in 0 until data.size){
            val newDate = data[i].create_date
            // The first date is added here, and the repeat check below then finds it, so it is not
            // added twice.
            if (datePoll.isEmpty()){
                datePoll.add(newDate)
            }

            var isRepeat = false
            datePoll.forEach {
                if (it == newDate){
                    isRepeat = true
                }
            }
            if (!isRepeat){
                datePoll.add(newDate)
            }
        }
        /**
         * 日期按从新到旧排序
         */
        if (datePoll.size>1){
            // Dates must be "year-month-day" with numeric parts, or split/toInt throws. Calendar
            // months are zero-based, so the month is shifted by one. The comparator puts later
            // dates first.
            datePoll.sortWith { o1, o2 ->
                val temp2 = o2.split("-")
                val date2 = Calendar.getInstance()
                date2[temp2[0].toInt(), temp2[1].toInt() - 1] = temp2[2].toInt()

                val temp1 = o1.split("-")
                val date1 = Calendar.getInstance()
                date1[temp1[0].toInt(), temp1[1].toInt() - 1] = temp1[2].toInt()

                date2.time.compareTo(date1.time)
            }
        }
        /**
         * 将相同日期的账单放在一起
         */
        val bills = mutableListOf<BillBean>()

        // The outer loop runs over the sorted dates and the inner one over data. Days therefore
        // come newest first, and bills of one day keep their original relative order.
        for (s in datePoll){
            for (mCreateBill in data){
                if (s == mCreateBill.create_date) bills.add(mCreateBill)
            }
        }

        /**
         * 将日期相同的账单，收入支出相加
         */
        var totalAmount: Double = 0.0
        var totalIncome: Double = 0.0
        var p = 0
        // p points to the first bill of the current day. When the date changes, the previous bill
        // gets isDateEnd, bills[p] receives that day's totals, and both sums reset.
        for (d in bills.indices){
            val bill = bills[d]
            if (d == 0){
                bill.isFirstDate = true
            }else{
                if (bills[d - 1].create_date != bill.create_date){
                    bills[d - 1].isDateEnd = true
                    // Example: A(day1, spend 10), B(day1, income 5), C(day2, spend 3). At C, B
                    // gets isDateEnd and A gets dayIncome "10.00" and daySpending "5.00". At the
                    // last index, C gets "3.00" and "0.00". Here "%.2f" uses the default locale.
                    bills[p].dayIncome = "%.2f".format(totalAmount)
                    bills[p].daySpending = "%.2f".format(totalIncome)

                    bill.isFirstDate = true

                    p = d
                    totalAmount = 0.0
                    totalIncome = 0.0
                }
            }
            // is_income equal to 1 adds to totalIncome, and any other value adds to totalAmount.
            if (bill.is_income == 1){
                totalIncome += bill.amount.toDouble()
            }else{
                totalAmount += bill.amount.toDouble()
            }
            // isDateEnd is set only when a later day follows, so this step writes the last day's
            // totals but flags no bill as a day end.
            if (d == bills.size - 1){
                bills[p].dayIncome = "%.2f".format(totalAmount)
                bills[p].daySpending = "%.2f".format(totalIncome)
            }
        }
        return bills
    }

    fun getAccountBookList() {
        // The database and DAO are fetched on the calling thread, and only the query and the
        // insert run on IO.
        val accountBookDatabase = AccountBookDatabase.getAccountBookDatabase()
        val accountBookDao = accountBookDatabase?.accountBookDao()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val list = mutableListOf<AccountBook>()
            val bookEntities = accountBookDao?.getAllAccountBookEntity()
            // A null DAO also leads to the else branch. There the safe call skips the insert, but
            // the default entry is still built.
            if (!bookEntities.isNullOrEmpty()){
                for (entity in bookEntities){
                    val accountBook = AccountBook()
                    accountBook.account_book_cover = entity.account_book_cover
                    accountBook.account_book_id = entity.id
                    accountBook.account_book_name = entity.account_book_name
                    list.add(accountBook)
                }
            }else{
                //没有创建总账本
                val entity = AccountBookEntity(true,R.mipmap.record_book_cover1, R.mipmap.record_book_big_cover1,"总账本")
                accountBookDao?.insert(entity)

                val accountBook = AccountBook()
                accountBook.account_book_cover = R.mipmap.record_book_cover1
                // The id is fixed at 0, not read back from the insert.
                accountBook.account_book_id = 0
                accountBook.account_book_name = "总账本"
                list.add(accountBook)
            }
            //默认选择第0个账本
            list[0].isSelect = true
            //末尾追加“添加账本”项
            val accountBook = AccountBook()
            accountBook.account_book_cover = R.mipmap.record_book_cover1
            accountBook.isAdd = true
            list.add(accountBook)

            // Posted from the IO coroutine, after the selection flag and the trailing entry are in
            // place.
            EventBus.getDefault().post(GetBooksEvent(list))
        }
    }
}
