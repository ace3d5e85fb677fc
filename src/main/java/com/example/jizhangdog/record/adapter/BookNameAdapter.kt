/*
 * Lists account book names as text rows, with each book's group name in parentheses after it. The
 * selected book's texts are colored dark and the rest gray. Selection is only read from isSelect
 * here; nothing in this adapter changes it.
 */
package com.example.jizhangdog.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.bean.AccountBook
import com.example.jizhangdog.utils.setContentColor
import com.example.jizhangdog.utils.setVisible

import kotlinx.android.synthetic.main.record_recycle_item_book_name.view.*

class BookNameAdapter(context: Context) : BaseRecyclerViewAdapter<AccountBook, BookNameAdapter.ViewHolder>(context) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext).inflate(R.layout.record_recycle_item_book_name, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        // The divider line is hidden on the first row only; INVISIBLE keeps its space so rows stay
        // the same height.
        if (position == 0) {
            holder.itemView.viewLine.visibility = View.INVISIBLE
        } else {
            holder.itemView.viewLine.visibility = View.VISIBLE
        }
        // The group label is hidden when the name is null or empty; a group "Home" shows as
        // "(Home)".
        if (bean.group_name.isNullOrEmpty()) {
            holder.itemView.tvGroupName.setVisible(false)
        } else {
            holder.itemView.tvGroupName.setVisible(true)
            holder.itemView.tvGroupName.text = "(${bean.group_name})"
        }
        holder.itemView.tvBookName.text = bean.account_book_name
        // Both texts are recolored on every bind, even a hidden group label, so reused rows never
        // keep the previous row's color.
        if (bean.isSelect) {
            holder.itemView.tvBookName.setContentColor(R.color.app_black_33)
            holder.itemView.tvGroupName.setContentColor(R.color.app_black_33)
        } else {
            holder.itemView.tvBookName.setContentColor(R.color.app_gray_99)
            holder.itemView.tvGroupName.setContentColor(R.color.app_gray_99)
        }
    }
}
