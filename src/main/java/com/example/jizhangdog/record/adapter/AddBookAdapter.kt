/*
 * Lists book cover choices and moves a single selection mark between them. Binding shows each
 * cover and its selection group; tapping a cover makes it the only selected item, shows its large
 * image in the ImageView passed to the constructor, redraws the list and reports the choice
 * through IAddBook if one was set.
 */
package com.example.jizhangdog.record.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.bean.BookCoverBean
import com.example.jizhangdog.utils.setVisible

/**
 * 选择账本背景列表适配器
 */
class AddBookAdapter(context: Context, private val mIvBookCover: ImageView) :
    BaseRecyclerViewAdapter<BookCoverBean, AddBookAdapter.ViewHolder>(context) {

    // 背景更换接口
    private var addBook: IAddBook? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.record_recycle_item_add_book, parent, false)
        return ViewHolder(view)
    }

    fun setIAddBook(book: IAddBook) {
        addBook = book
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = dataList[position]
        holder.itemView.findViewById<ImageView>(R.id.ivBookCover).setImageResource(bean.account_book_cover)
        // groupSelect visibility follows isSelect, so after each rebind the mark appears only on
        // selected items.
        if (bean.isSelect){
            holder.itemView.findViewById<Group>(R.id.groupSelect).setVisible(true)
        }else{
            holder.itemView.findViewById<Group>(R.id.groupSelect).setVisible(false)
        }
        holder.itemView.findViewById<ImageView>(R.id.ivBookCover).setOnClickListener {
            // Clearing every item first leaves only the tapped one selected: with three covers and
            // the second selected, tapping the first leaves the first true and the other two
            // false.
            for (item in dataList){
                item.isSelect = false
            }
            bean.isSelect = true
            mIvBookCover.setImageResource(bean.account_book_big_cover)
            // All rows are rebound because two of them can change their mark at once.
            notifyDataSetChanged()
            // The callback is skipped when setIAddBook was never called.
            addBook?.setAddBookImg(bean)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    interface IAddBook{
        fun setAddBookImg(cover:BookCoverBean)
    }
}
