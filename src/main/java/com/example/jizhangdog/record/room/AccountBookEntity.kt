/*
 * One tb_book_name row per account book, holding its name, selection flag and two cover resource
 * ids.
 */
package com.example.jizhangdog.record.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "tb_book_name")
data class AccountBookEntity(
    var isSelect: Boolean,
    var account_book_cover: Int,
    var account_book_big_cover: Int,
    //账簿名称
    var account_book_name: String
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. The value 0 lets
     * Room generate the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
