/*
 * Declares the blocking Room operations on tb_book_name: insert, delete one row by primary key,
 * clear the table and load every row. Callers run them off the main thread.
 */
package com.example.jizhangdog.record.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface AccountBookDao {
    /**插入账簿数据*/
    @Insert
    fun insert(accountBook: AccountBookEntity)

    /**删除账簿数据*/
    @Delete
    fun delete(accountBook: AccountBookEntity)

    /**删除所有账簿数据*/
    @Query("delete from tb_book_name")
    fun deleteAllAccountBookEntity()

    /**查询所有账簿数据*/
    @Query("select * from tb_book_name")
    fun getAllAccountBookEntity(): List<AccountBookEntity>
}
