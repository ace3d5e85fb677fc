/*
 * One bookkeeping entry in tb_record. The amount and date are stored as strings, and is_income and
 * is_one are Int flags. account_book_id refers to an account book only by number, with no foreign
 * key.
 */
package com.example.jizhangdog.record.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_record")
data class RecordEntity(
    //金额
    var amount: String,
    //账目所属分类ID
    var category_id: Int,
    //是否收入
    var is_income: Int,
    //记账时间
    var date: String,
    //记账备注
    var remark: String,
    //账目所属账簿ID
    var account_book_id: Int,
    //账目所属账簿封面
    var account_book_cover: String,
    //记账分类图标
    var icon: Int,
    //是否为单条账目
    var is_one: Int,
    //记账分类名称
    var name: String,
    var cover: Int
) {
    /**
     * Left at 0 so Room assigns the next key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
