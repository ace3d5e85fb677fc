/*
 * Full-screen popup that lists account books in a RecyclerView and lets the user switch the
 * current one. setBooks copies the books into mAccountBookList and hands that list to
 * BookNameAdapter. Tapping an unselected book moves the selection, notifies the
 * IBooksNamePopupWindow listener and closes the popup. While the popup is shown through
 * showAsDropDown, the host activity window is dimmed, and dismiss restores it.
 */
package com.example.jizhangdog.record.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseRecyclerViewAdapter
import com.example.jizhangdog.record.adapter.BookNameAdapter
import com.example.jizhangdog.record.bean.AccountBook

class BooksNamePopupWindow(context: Context, source: String) :
    PopupWindow(), View.OnClickListener {

    interface IBooksNamePopupWindow {
        fun switchBook(data: AccountBook)
    }

    private var mContext: Context = context
    /**
     * This is the same list handed to the adapter in setBooks; the click handler clears selection
     * flags through it.
     */
    private var mAccountBookList = ArrayList<AccountBook>()
    private var mBookNameAdapter = BookNameAdapter(context)

    var iBooksNamePopupWindow: IBooksNamePopupWindow? = null

    init {
        val mInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mContentView = mInflater.inflate(R.layout.record_popupwindow_books, null)
        contentView = mContentView
        val rvBooksName = mContentView.findViewById<RecyclerView>(R.id.rvBooksName)
        val clModifyBill = mContentView.findViewById<ConstraintLayout>(R.id.clModifyBill)

        rvBooksName.layoutManager = LinearLayoutManager(context)
        rvBooksName.adapter = mBookNameAdapter
        mBookNameAdapter.setOnItemClickListener(object :
            BaseRecyclerViewAdapter.OnItemClickListener<AccountBook> {
            override fun onItemClick(item: AccountBook, position: Int) {
                // Tapping the book that is already selected does nothing and leaves the popup
                // open.
                if (item.isSelect) {
                    return
                }
                // Every flag is cleared before the tapped one is set, so at most one book in the
                // list stays selected. For example, with A selected and B not, tapping B leaves
                // only B selected.
                for (ab in mAccountBookList) {
                    ab.isSelect = false
                }
                item.isSelect = true
                iBooksNamePopupWindow?.switchBook(item)
                mBookNameAdapter.notifyDataSetChanged()
                dismiss()
            }

        })

        val tvCancel = mContentView.findViewById<TextView>(R.id.tvCancel)
        tvCancel.setOnClickListener(this)
        clModifyBill.setOnClickListener(this)

        // 设置PopupWindow弹窗的宽度
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置PopupWindow弹窗的高度
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置PopupWindow弹窗是否可获得焦点
        isFocusable = true
        // 设置PopupWindow弹窗外部区域是否可触摸
        isOutsideTouchable = true
        // 更新PopupWindow的状态
        update()

        // 设置PopupWindow弹窗的背景
        setBackgroundDrawable(BitmapDrawable())
    }

    /**
     * Replaces the contents rather than appending: after two calls, only the second set of books
     * remains.
     */
    fun setBooks(accountBookList: List<AccountBook>) {
        mAccountBookList.clear()
        mAccountBookList.addAll(accountBookList)
        mBookNameAdapter.setData(mAccountBookList)
    }

    /**
     * 设置窗口的背景透明度
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // Requires mContext to be an Activity; any other Context throws ClassCastException here.
        // An alpha of 0.5 dims the whole host window, and 1 restores it.
        val window = (mContext as Activity).window
        val lp = window.attributes
        lp.alpha = bgAlpha
        window.attributes = lp
    }

    /**
     * Only this one-argument overload dims the background; other show methods leave the window at
     * full alpha.
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        backgroundAlpha(0.5f)
    }

    override fun dismiss() {
        super.dismiss()
        backgroundAlpha(1f)
    }

    override fun onClick(v: View) {
        // Both clModifyBill and tvCancel only close the popup.
        when (v.id) {
            R.id.clModifyBill -> {
                dismiss()
            }
            R.id.tvCancel -> {
                dismiss()
            }
        }
    }

}
