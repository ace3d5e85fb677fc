/*
 * A payment method entry; PayNameAdapter matches its name text to choose an icon.
 */
package com.example.jizhangdog.record.bean

data class PayBean(
    var name: String,
    var isSelect: Boolean,
    var id: Int
)
