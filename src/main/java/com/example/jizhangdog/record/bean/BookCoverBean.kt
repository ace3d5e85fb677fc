/*
 * Holds an account book's large and regular cover values and a selection flag.
 */
package com.example.jizhangdog.record.bean

class BookCoverBean {

    // 封面
    var account_book_big_cover: Int = 0
    var account_book_cover: Int = 0

    // 判断是否选中
    var isSelect: Boolean = false
}
