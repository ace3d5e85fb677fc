/*
 * Runs the add-account-book screen. initView fills a horizontal list of covers, preselects the
 * first cover and keeps mSelectBean in step with the adapter's pick callback. saveAccountBook then
 * checks the typed name and builds an AccountBookEntity from mSelectBean. On an IO coroutine it
 * inserts the row, posts an AddBookEvent and finishes the activity.
 */
package com.example.jizhangdog.record.mvvm.view_model

import android.app.Activity
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.jizhangdog.R
import com.example.jizhangdog.base.BaseViewModel
import com.example.jizhangdog.databinding.RecordActivityAddBookBinding
import com.example.jizhangdog.record.adapter.AddBookAdapter
import com.example.jizhangdog.record.bean.BookCoverBean
import com.example.jizhangdog.record.event.AddBookEvent
import com.example.jizhangdog.record.mvvm.model.AddBookModel
import com.example.jizhangdog.record.room.AccountBookDatabase
import com.example.jizhangdog.record.room.AccountBookEntity
import com.example.jizhangdog.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class AddBookViewModel : BaseViewModel<RecordActivityAddBookBinding>() {

    private val mModel = AddBookModel(this)
    /**
     * Holds the cover that the saved entity copies. It is replaced on each adapter pick and set to
     * the list's first entry in initView.
     */
    private var mSelectBean = BookCoverBean()

    fun initView() {
        val title = mDataBinding.commonTitle.findViewById<TextView>(R.id.tvTitleCenter)
        title.text = mContext.getString(R.string.record_add_book)

        val addBookAdapter = AddBookAdapter(mContext, mDataBinding.ivBookCover)
        addBookAdapter.setIAddBook(object : AddBookAdapter.IAddBook {
            override fun setAddBookImg(cover: BookCoverBean) {
                mSelectBean = cover
            }
        })

        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDataBinding.rvBookCover.layoutManager = layoutManager
        mDataBinding.rvBookCover.adapter = addBookAdapter
        // Stops one gesture from being split across two cover items, so only one cover can be
        // touched at a time.
        mDataBinding.rvBookCover.setMotionEventSplittingEnabled(false)

        val list = mModel.getBookCoverList()
        addBookAdapter.setData(list)
        // Throws if the model returns an empty list.
        mSelectBean = list[0]
        mDataBinding.ivBookCover.setImageResource(mSelectBean.account_book_big_cover)
    }

    /**保存账簿*/
    fun saveAccountBook() {
        val bookName = mDataBinding.etBookName.text.toString()
        // Only an empty name is rejected, so a name made of spaces is saved.
        if (bookName.isEmpty()){
            ToastUtil.showShort(mContext.getString(R.string.record_book_name_hint))
            return
        }
        // If the database or DAO is null, the insert is skipped, but the event is still posted and
        // the activity still finishes.
        val accountBookDao = AccountBookDatabase.getAccountBookDatabase()?.accountBookDao()
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch {
            val entity = AccountBookEntity(
                mSelectBean.isSelect,
                mSelectBean.account_book_cover,
                mSelectBean.account_book_big_cover,
                bookName
            )
            accountBookDao?.insert(entity)
            // The posted entity still has id 0, because insert returns nothing and Room does not
            // write the generated key back.
            EventBus.getDefault().post(AddBookEvent(entity))
            (mContext as Activity).finish()
        }
    }
}
