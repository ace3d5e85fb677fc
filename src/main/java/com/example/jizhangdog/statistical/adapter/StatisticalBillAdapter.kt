/*
 * Binds each BillBean to a category row showing its icon, name and amount, and shapes the rows so
 * the whole list looks like one rounded white card. A lone row gets corners all round, the first
 * row gets top corners, the last gets bottom corners and middle rows are plain white. The divider
 * line shows under every row except the final one.
 */
package com.example.jizhangdog.statistical.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.bean.BillBean
import com.example.jizhangdog.utils.setVisible

class StatisticalBillAdapter(context: Context) :
    BaseRecyclerViewAdapter<BillBean, StatisticalBillAdapter.ViewHolder>(context) {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Inflated with attachToRoot false, because RecyclerView attaches the row view itself.
         */
        val view = LayoutInflater.from(mContext).inflate(R.layout.statistical_recycle_item_category_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // The single-item case is tested first because with one item position 0 is also the last;
        // otherwise that row would get only top corners and a visible divider. For example, with
        // size 3, position 0 is top-rounded, 1 is square and 2 is bottom-rounded with no line.
        if (dataList.size == 1) {
            holder.itemView.findViewById<View>(R.id.viewLine).setVisible(false)
            holder.itemView.findViewById<ConstraintLayout>(R.id.clCategoryBg).setBackgroundResource(R.drawable.app_white_bg_radius_12dp)
        } else if (position == 0) {
            holder.itemView.findViewById<View>(R.id.viewLine).setVisible(true)
            holder.itemView.findViewById<ConstraintLayout>(R.id.clCategoryBg).setBackgroundResource(R.drawable.app_white_bg_top_radius_12dp)
        } else if (position == dataList.size - 1) {
            holder.itemView.findViewById<View>(R.id.viewLine).setVisible(false)
            holder.itemView.findViewById<ConstraintLayout>(R.id.clCategoryBg).setBackgroundResource(R.drawable.app_white_bg_bottom_radius_12dp)
        } else {
            holder.itemView.findViewById<View>(R.id.viewLine).setVisible(true)
            holder.itemView.findViewById<ConstraintLayout>(R.id.clCategoryBg).setBackgroundResource(R.color.white)
        }

        val data = dataList[position]
        holder.itemView.findViewById<ImageView>(R.id.ivCategoryIcon).setImageResource(data.cover)
        holder.itemView.findViewById<TextView>(R.id.tvCategoryName).text = data.name
        // The amount is shown exactly as stored, with no number formatting or sign added here.
        holder.itemView.findViewById<TextView>(R.id.tvCategoryNum).text = data.amount
    }
}
