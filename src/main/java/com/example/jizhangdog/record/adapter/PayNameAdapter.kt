/*
 * Renders payment-method rows from PayBean items: it picks the icon by matching the bean's name
 * text, shows the name, and toggles a selection indicator from isSelect.
 */
package com.example.jizhangdog.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.bean.PayBean
import com.example.jizhangdog.utils.setVisible
import kotlinx.android.synthetic.main.record_recycle_item_pay_name.view.*

class PayNameAdapter(context: Context) :
    BaseRecyclerViewAdapter<PayBean, PayNameAdapter.ViewHolder>(context) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * The row is inflated with attachToRoot false, so RecyclerView attaches it; mContext is
         * supplied by the base adapter.
         */
        val view = LayoutInflater.from(mContext).inflate(R.layout.record_recycle_item_pay_name, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        super.onBindViewHolder(holder, position)

        // This reads the item at position from the base adapter's dataList.
        val bean = dataList[position]

        // The icon is matched on the exact name text, and a name other than these five sets no
        // icon here.
        when(bean.name) {
            "现金" -> holder.itemView.ivPayIcon.setImageResource(R.mipmap.record_cash_icon)
            "信用卡" -> holder.itemView.ivPayIcon.setImageResource(R.mipmap.record_credit_card_icon)
            "储蓄卡" -> holder.itemView.ivPayIcon.setImageResource(R.mipmap.record_card_icon)
            "微信钱包" -> holder.itemView.ivPayIcon.setImageResource(R.mipmap.record_wechat_icon)
            "支付宝" -> holder.itemView.ivPayIcon.setImageResource(R.mipmap.record_alipay_icon)
        }

        holder.itemView.tvPayName.text = bean.name

        // The indicator is updated from isSelect on every bind, so re-binding after a selection
        // change refreshes it.
        holder.itemView.ivPaySelectStatus.setVisible(bean.isSelect)
    }
}
