/*
 * Binds BillBean records into RecyclerView rows, one row per bill, on top of
 * BaseRecyclerViewAdapter, which supplies mContext and dataList. Each bind fills in the category
 * name, the optional remark, the signed amount and the cover image. Rows flagged isFirstDate also
 * show a day header with the date, its weekday and the day's totals. Each view whose visibility
 * depends on the bean is set in both branches, because holders are reused for other rows.
 */
package com.example.jizhangdog.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.bean.BillBean
import com.example.jizhangdog.utils.setContentColor
import com.example.jizhangdog.utils.setVisible
import com.example.jizhangdog.utils.zeroStr

import kotlinx.android.synthetic.main.record_recycle_item_bill.view.*

import java.util.Calendar

class BillAdapter(context: Context) : BaseRecyclerViewAdapter<BillBean, BillAdapter.ViewHolder>(context) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * Inflates the row without attaching it (false), so RecyclerView adds it to parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillAdapter.ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.record_recycle_item_bill, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: BillAdapter.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.tvType.text = bean.name
        // The remark view is hidden when the remark is null or empty, and shown with the text
        // otherwise.
        if (bean.remark.isNullOrEmpty()) {
            holder.itemView.tvRemark.setVisible(false)
        } else {
            holder.itemView.tvRemark.setVisible(true)
            holder.itemView.tvRemark.text = bean.remark
        }

        // The header appears only on bills flagged as the first of their day; other rows hide both
        // header views in the else branch.
        if (bean.isFirstDate) {
            holder.itemView.tvDate.setVisible(true)
            holder.itemView.tvIncomeSpending.setVisible(true)
            // create_date must read as year-month-day with three numeric parts; fewer parts throw
            // on indexing, and non-digits throw at toInt below.
            val dateParts = bean.create_date.split("-")
            val dateSpan = Calendar.getInstance()

            // Calendar months count from zero, so a month part "05" becomes index 4. The time of
            // day stays at the current time, which does not change DAY_OF_WEEK.
            dateSpan.set(dateParts[0].toInt(), dateParts[1].toInt() - 1, dateParts[2].toInt())

            // The text keeps the parts exactly as written, leading zeros included, joined by dots,
            // then a space and the Chinese weekday name.
            when (dateSpan.get(Calendar.DAY_OF_WEEK)) {
                Calendar.SUNDAY ->
                    holder.itemView.tvDate.text = dateParts[0] + "." + dateParts[1] + "." + dateParts[2] + " 星期天"
                Calendar.MONDAY -> holder.itemView.tvDate.text = dateParts[0] + "." + dateParts[1] + "." + dateParts[2] + " 星期一"
                Calendar.TUESDAY -> holder.itemView.tvDate.text =
                    dateParts[0] + "." + dateParts[1] + "." + dateParts[2] + " 星期二"
                Calendar.WEDNESDAY -> holder.itemView.tvDate.text =
                    dateParts[0] + "." + dateParts[1] + "." + dateParts[2] + " 星期三"
                Calendar.THURSDAY -> holder.itemView.tvDate.text =
                    dateParts[0] + "." + dateParts[1] + "." + dateParts[2] + " 星期四"
                Calendar.FRIDAY -> holder.itemView.tvDate.text =
                    dateParts[0] + "." + dateParts[1] + "." + dateParts[2] + " 星期五"
                Calendar.SATURDAY -> holder.itemView.tvDate.text =
                    dateParts[0] + "." + dateParts[1] + "." + dateParts[2] + " 星期六"
            }

            // The totals line is hidden only when both day values are null or empty. Otherwise
            // both are shown, each passed through zeroStr.
            if (bean.dayIncome.isNullOrEmpty() && bean.daySpending.isNullOrEmpty()) {
                holder.itemView.tvIncomeSpending.setVisible(false)
            } else {
                holder.itemView.tvIncomeSpending.setVisible(true)
                holder.itemView.tvIncomeSpending.text =
                    "收入：" + bean.dayIncome.zeroStr() + "   " + "支出：" + bean.daySpending.zeroStr()
            }

        } else {
            holder.itemView.tvDate.setVisible(false)
            holder.itemView.tvIncomeSpending.setVisible(false)
        }

        // is_income equal to 1 gets a "-" prefix in color_ff6c6c; any other value gets "+" in
        // app_black_33.
        if (bean.is_income == 1) {
            holder.itemView.tvRecordNum.text = "-" + bean.amount.zeroStr()
            holder.itemView.tvRecordNum.setContentColor(R.color.color_ff6c6c)
        } else {
            holder.itemView.tvRecordNum.text = "+" + bean.amount.zeroStr()
            holder.itemView.tvRecordNum.setContentColor(R.color.app_black_33)
        }
        // cover is used directly as a drawable resource id.
        holder.itemView.ivBook.setImageResource(bean.cover)


    }
}
