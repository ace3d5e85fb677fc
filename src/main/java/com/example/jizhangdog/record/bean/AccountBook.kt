package com.example.jizhangdog.record.bean

class AccountBook {

    // 账本
    var account_book_id: Int = 0    // id
    /**
     * Cover is an Int here; BillBean stores it as a String.
     */
    var account_book_cover: Int = 0 // 封面
    var account_book_name: String = ""  // 名字
    var group_name: String = ""  // 组名

    // 判断是否是新增账本
    var isAdd: Boolean = false

    // 判断是否选中
    var isSelect: Boolean = false
}
