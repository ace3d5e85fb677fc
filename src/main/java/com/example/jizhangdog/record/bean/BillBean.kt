package com.example.jizhangdog.record.bean

class BillBean {

    /**
     * Amount is text defaulting to "0", so it must be parsed before any arithmetic.
     */
    var amount: String = "0"    // 金额
    var name: String = ""   // 名字
    var create_date: String = ""    // 创建时间
    var remark: String = ""   // 备注

    var icon: Int = 0   // 图标
    var bill_id: Int = 0    // id
    /**
     * Flags are stored as Int, not Boolean, and default to 0.
     */
    var is_income: Int = 0    // 收入标志
    var account_book_id: Int = 0    // 账本id
    var account_book_name: String = ""  // 账本名称
    var account_book_cover: String = ""    // 账本图片名称

    var is_one: Int = 0  // 成员标志
    var user_name: String = ""  // 创建者
    var user_cover: String = ""     // 创建者头像

    var category_id: Int = 0    // 分类id
    var cover: Int = 0  // 图片

    /**
     * Day totals stay empty strings until set.
     */
    var dayIncome: String = ""  // 当前所有收入账单的金额
    var daySpending: String = ""    // 当前日期所有支出

    // 判断当前是不是第一个day相同的item
    var isFirstDate: Boolean = false

    // 判断是不是day相同的最后一个item
    var isDateEnd: Boolean = false
}
