/*
 * Binds a list of CategoryBean items to category rows, showing each entry's image and name, and
 * shows the marker view only on entries flagged as selected.
 */
package com.example.jizhangdog.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.bean.CategoryBean
import kotlinx.android.synthetic.main.record_recycle_item_category.view.*

class CategoryAdapter(context: Context) :
    BaseRecyclerViewAdapter<CategoryBean, CategoryAdapter.ViewHolder>(context) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        /**
         * The row is inflated against parent with attachToRoot false, because RecyclerView adds
         * the view itself; mContext comes from the base adapter.
         */
        val view = LayoutInflater.from(mContext).inflate(R.layout.record_recycle_item_category, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // The base adapter's binding runs before this row's views are filled in.
        super.onBindViewHolder(holder, position)

        // dataList belongs to the base adapter, and position indexes it directly.
        val bean = dataList[position]

        // 根据选中状态显示标记
        if (bean.isSelect) holder.itemView.viewCategory.visibility = View.VISIBLE
        else holder.itemView.viewCategory.visibility = View.INVISIBLE

        holder.itemView.ivRecording.setImageResource(bean.category_img)
        holder.itemView.tvRecordingContent.text = bean.category_name
    }
}
