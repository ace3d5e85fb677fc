/*
 * Provides the fixed expense and income category lists, loads account books and saves bills
 * through the Room-style databases on IO coroutines, and runs a keypad calculator for the bill
 * amount. Loaded books and saved bills go out as EventBus events rather than return values. The
 * calculator keeps its whole expression only in the text of tvCalculation, and every key press
 * scans that text again for the operator positions. mContext, tvCalculation and tvFinish are
 * lateinit and must be set before calculation or keepAccounts runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.example.jizhangdog.record.mvvm.model

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.widget.TextView

import com.example.jizhangdog.R
import com.example.jizhangdog.base.IBaseNetworkCallback
import com.example.jizhangdog.record.bean.AccountBook
import com.example.jizhangdog.record.bean.BillBean
import com.example.jizhangdog.record.bean.CategoryBean
import com.example.jizhangdog.record.event.AddBillEvent
import com.example.jizhangdog.record.event.GetBooksEvent
import com.example.jizhangdog.record.room.AccountBookDatabase
import com.example.jizhangdog.record.room.AccountBookEntity
import com.example.jizhangdog.record.room.RecordDatabase
import com.example.jizhangdog.record.room.RecordEntity

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class KeepAccountModel(var networkCallback: IBaseNetworkCallback){
    /**
     * keepAccounts casts this to Activity, so it must be one; the calculator also reads string
     * resources through it.
     */
    lateinit var mContext : Context

    /**
     * The text of this view is the calculator's only state, such as "12.5+3".
     */
    lateinit var tvCalculation: TextView

    /**
     * Shows "=" while an operator has a right operand, and the finish string otherwise.
     */
    lateinit var tvFinish: TextView

    //获取支出分类栏目
    fun getPayList(): List<CategoryBean> {
        // Each call builds a new list in the same fixed order.
        val list = ArrayList<CategoryBean>()
        list.add(CategoryBean("餐饮食品",R.mipmap.cateringfood))
        list.add(CategoryBean("购物消费",R.mipmap.shopping))
        list.add(CategoryBean("休息娱乐",R.mipmap.entertainment))
        list.add(CategoryBean("交通行车",R.mipmap.traffic))
        list.add(CategoryBean("人情费用",R.mipmap.favor))
        list.add(CategoryBean("医疗教育",R.mipmap.medicalcare))
        list.add(CategoryBean("金融保险",R.mipmap.finance))
        list.add(CategoryBean("居家生活",R.mipmap.home))
        return list
    }

    //获取收入分类栏目
    fun getIncomeList(): List<CategoryBean> {
        val list = ArrayList<CategoryBean>()
        list.add(CategoryBean("工资收入",R.mipmap.wages))
        list.add(CategoryBean("奖金福利",R.mipmap.bonus))
        list.add(CategoryBean("加班所得",R.mipmap.overtime))
        list.add(CategoryBean("投资获利",R.mipmap.investment))
        list.add(CategoryBean("兼职收入",R.mipmap.parttime))
        list.add(CategoryBean("其他来源",R.mipmap.other))
        list.add(CategoryBean("经营所得",R.mipmap.management))
        return list
    }

    //获取账本列表
    fun getAccountBookList(){

        // The DAO is nullable, so with no database the null list leads to the default-book branch
        // and the insert is skipped.
        val mAccountBookDao = AccountBookDatabase.getAccountBookDatabase()?.accountBookDao()

        CoroutineScope(Dispatchers.IO).launch {

            val list = ArrayList<AccountBook>()

            val accountBookList = mAccountBookDao?.getAllAccountBookEntity()
            if (accountBookList.isNullOrEmpty()){
                //没有账本就创建默认的总账本
                val accountBookEntity = AccountBookEntity(true, R.mipmap.record_book_cover1, R.mipmap.record_book_big_cover1, "总账本")
                mAccountBookDao?.insert(accountBookEntity)
                val accountBook = AccountBook()

                accountBook.account_book_cover = R.mipmap.record_book_cover1
                // Fixed id 0, the same book id that keepAccounts writes into every bill.
                accountBook.account_book_id = 0
                accountBook.account_book_name = "总账本"

                list.add(accountBook)
            }else{
                for (entity in accountBookList){
                    val accountBook = AccountBook()
                    accountBook.account_book_cover = entity.account_book_cover
                    accountBook.account_book_id = entity.id
                    accountBook.account_book_name = entity.account_book_name

                    list.add(accountBook)
                }
            }

            // Either branch adds at least one book, so index 0 always exists here.
            list.get(0).isSelect = true

            // A trailing entry flagged isAdd with no id or name; it is always last.
            val addAccountBook = AccountBook()
            addAccountBook.account_book_cover = R.mipmap.record_book_cover1
            addAccountBook.isAdd = true

            list.add(addAccountBook)


            // Posted from the IO thread; the subscriber's thread mode decides where it is handled.
            val getBooksEvent = GetBooksEvent(list)
            EventBus.getDefault().post(getBooksEvent)
        }
    }

    //存账数据
    fun keepAccounts(spendMoney: String, isIncome: Int, date: String, remark: String, payID: Int,categoryName: String,categoryImg: Int) {

        val mRecordDao = RecordDatabase.getRecordDatabase()?.recordDao()

        CoroutineScope(Dispatchers.IO).launch{
            // The fixed book values here are repeated in the bean below: book id 0, cover "无" and
            // is_one 1.
            val entity = RecordEntity(spendMoney, 0, isIncome, date, remark, 0, "无", payID, 1, categoryName, categoryImg)

            mRecordDao?.insert(entity)

            var bean = BillBean()

            bean.amount = entity.amount
            bean.category_id = entity.category_id
            bean.is_income = isIncome
            bean.create_date = date
            bean.remark = remark
            bean.account_book_id = 0
            bean.account_book_name = "总账本"
            bean.account_book_cover = "无"
            bean.icon = payID
            bean.is_one = 1
            bean.name = categoryName
            bean.cover = categoryImg


            val addBillEvent = AddBillEvent(bean)

            // Posted only after the insert, so a subscriber that reloads sees the new record.
            EventBus.getDefault().post(addBillEvent)

            (mContext as Activity).finish()
        }

    }

    //初始化金额综合运算
    //1、首先判断是否是数字
    //2、如果要运算则1、定位到“+”后，判断“+”后是否有数字没有先不运算，否则直接运算
    //3、如果是第二个“+”号，则1、先判断“+”前后是否有数字没有先不运算2、直接运算前面
    // 2、如果是直接输入数字则是单纯的输入数字
    //3、如果要运算则1、定位到“-”后，判断“-”后是否有数字，没有删除“-”添加“+”
    //  否则直接运算
    //4、小数点要判断“+”后方是不是有小数，没有则在直接添加小数点
    fun calculation(num: String) {
        // Each call reads the expression again, applies the key, and then resizes the font.
        var text: String = tvCalculation.text.toString()
        //定位
        val plusIndex = text.indexOf("+", 0)
        //定位
        var lessIndex = text.indexOf("-", 0)
        // A negative result such as "-3" must not count as an operator, so for "-3-2" the search
        // starts at 1 and finds index 2.
        if (lessIndex == 0) {
            //开头的负号不算运算符
            lessIndex = text.indexOf("-", 1)
        }
        val pointIndex = text.indexOf(".", 0)
        var isNumText = false
        // Only the digit keys parse; "+", "-", "=" and "." throw and count as non-digit.
        try {
            Integer.parseInt(num)
            isNumText = true
        } catch (e1: NumberFormatException) {
            isNumText = false
        }
        // With no operator, a zero value is cleared so a digit replaces it: "0" then "5" gives
        // "5". An operator or "=" on zero returns without change. Text like "3.5" fails to parse
        // and is left as is.
        if (plusIndex == -1 && lessIndex == -1) {
            try {
                if (text.indexOf(".00") != -1) {
                    text = text.replace(".00", "")
                }
                val number = Integer.parseInt(text)
                if (number == 0) {
                    text = ""
                    if (!(num == "." || isNumText)) {
                        return
                    }
                }
            } catch (e: NumberFormatException) {
            }

        }
        //输入数字则判断
        if (isNumText) {
            //整数位或小数位超过限制则停止输入
            var isOverLength = true
            // With no operator, 0 is passed, which makes isOverLength check the whole text instead
            // of the part after an operator.
            if (plusIndex == -1 && lessIndex == -1) {
                isOverLength = isOverLength(0, text)
            } else if (plusIndex != -1) {
                isOverLength = isOverLength(plusIndex, text)
            } else {
                isOverLength = isOverLength(lessIndex, text)
            }
            // isOverLength returns true while there is room, so false drops the digit.
            if (!isOverLength) {
                return
            }
        }
        when (num) {
            "+" ->
                //如果是加号
                if (plusIndex != -1) {
                    //第二次加号要去执行运算
                    addOrLessCalculation(text, plusIndex, true)
                    // A second "+" evaluates and is not appended: "1+2" then "+" gives "3".
                    return
                } else if (lessIndex != -1) {
                    //如果是有减号，首先判断减号后面是否有数字
                    val operandText = text.substring(lessIndex + 1)
                    // When the minus already has an operand, it is evaluated first and the new "+"
                    // is not appended. When it has none, the minus operator (not a leading sign) is
                    // replaced by a plus.
                    if (operandText.length > 0) {
                        //先运算
                        addOrLessCalculation(text, lessIndex, false)
                    } else {
                        // "5-" then "+" gives "5+".
                        tvCalculation.text = text.substring(0, lessIndex) + "+"
                    }
                    return
                } else {
                    tvCalculation.text = text + num
                    //设置结果符号
                    tvFinishStatus(plusIndex)
                    tvFinishStatus(lessIndex)
                }
            "-" ->
                //如果是负号
                if (lessIndex != -1) {//第二次负号要去执行运算
                    // "7-2" then "-" gives "5", and a leading sign in the result stays out of the
                    // next operator search.
                    addOrLessCalculation(text, lessIndex, false)
                    return
                } else if (plusIndex != -1) {
                    //如果是有加号，首先判断加号后面是否有数字
                    val operandText = text.substring(plusIndex + 1)
                    if (operandText.length > 0) {
                        //先运算
                        addOrLessCalculation(text, plusIndex, true)
                    } else {
                        // Only one "+" can be present here, so "5+" then "-" gives "5-".
                        tvCalculation.text = text.replace("+", "-")
                    }
                    return
                } else {
                    tvCalculation.text = text + num
                    //设置结果符号
                    tvFinishStatus(plusIndex)
                    tvFinishStatus(lessIndex)
                }
            "=" ->
                if (plusIndex != -1) {
                    // With no right operand, as in "5+", addOrLessCalculation changes nothing.
                    addOrLessCalculation(text, plusIndex, true)
                } else if (lessIndex != -1) {
                    addOrLessCalculation(text, lessIndex, false)
                }
            "." ->
                if (pointIndex != -1) {
                    //已经有小数点，则判断运算符后是否有小数点
                    pointJudgment(plusIndex, text, num)
                    // Only one operator can exist at a time, so one of these two calls gets -1 and
                    // does nothing. With no operator the second point is ignored, while "1.5+2"
                    // then "." gives "1.5+2.".
                    pointJudgment(lessIndex, text, num)
                } else {
                    tvCalculation.text = text + num
                }
            else -> {
                // Digits that passed the length check end up here and are appended.
                tvCalculation.text = text + num
                tvFinishStatus(plusIndex)
                tvFinishStatus(lessIndex)
            }
        }
        // The font shrinks with length: under 6 characters 22sp, 6 to 10 20sp, 11 to 15 18sp, 16
        // to 20 16sp. Longer text keeps its last size, and early returns skip resizing.
        if (tvCalculation.text.length < 6) {
            tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        }
        if (tvCalculation.text.length in 6..10) {
            tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        }
        if (tvCalculation.text.length in 11..15) {
            tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        }
        if (tvCalculation.text.length in 16..20) {
            tvCalculation.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        }
    }

//加减运算
    private fun addOrLessCalculation(text: String, index: Int, isAddition: Boolean) {
        // An empty right operand, as in "5+", leaves the text unchanged.
        val operandText = text.substring(index + 1)
        if (operandText.length > 0) {
            // The left side keeps a leading sign, so "-3-2" at index 2 splits into "-3" and "2"
            // and gives "-5".
            val firstNumber = text.substring(0, index)
            val lastNumber = text.substring(index + 1, text.length)
            if (isAddition) {
                // The result is rounded to two decimals, with a point in every locale, and a ".00"
                // ending is removed. 1.5+2 gives "3.50", while 2+3 gives "5".
                var result = String.format(Locale.ROOT, "%.2f", firstNumber.toDouble() + lastNumber.toDouble())
                result = result.replace(".00", "")
                tvCalculation.text = result
                // No operator is left after evaluating, so the button goes back to the finish
                // string.
                tvFinish.text = mContext.getString(R.string.app_finish)
            } else {
                var result = String.format(Locale.ROOT, "%.2f", firstNumber.toDouble() - lastNumber.toDouble())
                result = result.replace(".00", "")
                tvCalculation.text = result
                tvFinish.text = mContext.getString(R.string.app_finish)
            }
        }
    }

    //判断小数点的输入
    private fun pointJudgment(index: Int, text: String, numText: String) {
        // -1 means there is no such operator, so the point is not added.
        if (index != -1) {
            val operandText = text.substring(index + 1, text.length)
            if (operandText.indexOf(".") == -1) {
                tvCalculation.text = text + numText
                tvFinishStatus(index)
            }
        }
    }

    //控制运算结果文本框
    fun tvFinishStatus(index: Int) {
        // Reads the text after the caller's update: "5+" shows the finish string, and "5+2" shows
        // "=".
        val text = tvCalculation.text.toString()
        if (index != -1) {
            val operandText = text.substring(index + 1, text.length)
            if (operandText.length > 0) {
                tvFinish.text = "="
            } else {
                tvFinish.text = mContext.getString(R.string.app_finish)
            }
        }
    }

    //判断数字位数是否超限：小数不能超过2位，整数不能超过8位
    private fun isOverLength(index: Int, text: String): Boolean {
        // This needs at least one character after index, or it returns true. For "5+" (index 1,
        // length 2) the digit is allowed.
        if (index < text.length - 1) {

            val operandText: String
            if (index == 0) {
                // Index 0 stands for "no operator" here, so the whole text is the operand.
                operandText = text.substring(index, text.length)
            } else {
                operandText = text.substring(index + 1, text.length)
            }
            val pointIndex = operandText.indexOf(".")
            //有小数点
            if (pointIndex != -1) {
                val afterText = operandText.substring(pointIndex + 1, operandText.length)
                // "3.25" already has two decimals, so a third is refused.
                if (afterText.length >= 2) {
                    return false
                }
            } else if (operandText.length >= 8) {
                return false
            }
        }
        return true
    }

}
