/*
 * Base for list adapters whose rows live in dataList. The base onBindViewHolder puts a click
 * handler on each row's whole view, which passes that row's item and position to the single
 * listener, if one is set.
 */
package com.example.jizhangdog.base

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表适配器基类：持有数据，点击整行时回调 OnItemClickListener
 */
abstract class BaseRecyclerViewAdapter<T, VH : RecyclerView.ViewHolder>(
    protected val mContext: Context
) : RecyclerView.Adapter<VH>() {

    var dataList: MutableList<T> = ArrayList()
    private var mOnItemClickListener: OnItemClickListener<T>? = null

    interface OnItemClickListener<T> {
        fun onItemClick(item: T, position: Int)
    }

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        mOnItemClickListener = listener
    }

    fun setData(list: List<T>) {
        // toMutableList copies the given list, so later edits to the caller's list do not reach
        // the adapter.
        dataList = list.toMutableList()
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.onItemClick(dataList[position], position)
        }
    }

    override fun getItemCount() = dataList.size
}
