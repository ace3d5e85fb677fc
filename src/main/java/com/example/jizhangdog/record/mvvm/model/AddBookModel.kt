/*
 * Supplies a fixed list of three book cover choices. Each choice pairs a small and a big mipmap
 * resource, and the first one is marked selected.
 */
package com.example.jizhangdog.record.mvvm.model

import com.example.jizhangdog.R
import com.example.jizhangdog.base.IBaseNetworkCallback
import com.example.jizhangdog.record.bean.BookCoverBean

class AddBookModel(
    var networkCallback: IBaseNetworkCallback
) {

    /**
     * A fresh list is built on every call, so changing isSelect on the returned beans does not
     * carry over to the next call.
     */
    fun getBookCoverList():MutableList<BookCoverBean>{
        val list = mutableListOf<BookCoverBean>()
        val bookCoverBean1 = BookCoverBean()
        bookCoverBean1.account_book_big_cover = R.mipmap.record_book_big_cover1
        bookCoverBean1.account_book_cover = R.mipmap.record_book_cover1
        bookCoverBean1.isSelect = true
        list.add(bookCoverBean1)
        val bookCoverBean2 = BookCoverBean()
        bookCoverBean2.account_book_big_cover = R.mipmap.record_book_big_cover2
        bookCoverBean2.account_book_cover = R.mipmap.record_book_cover2
        list.add(bookCoverBean2)
        val bookCoverBean3 = BookCoverBean()
        bookCoverBean3.account_book_big_cover = R.mipmap.record_book_big_cover3
        bookCoverBean3.account_book_cover = R.mipmap.record_book_cover3
        list.add(bookCoverBean3)

        return list
    }
}
