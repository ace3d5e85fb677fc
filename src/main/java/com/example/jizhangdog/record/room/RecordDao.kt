/*
 * Room access to tb_record: insert one entry, clear the whole table or load every entry. Single
 * entries cannot be deleted here.
 */
package com.example.jizhangdog.record.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface RecordDao {
    /**插入账簿记录数据*/
    @Insert
    fun insert(record: RecordEntity)

    /**删除账簿记录数据*/
    @Query("delete from tb_record")
    fun deleteAllRecordEntity()

    /**查询所有账簿记录数据*/
    @Query("select * from tb_record")
    fun getAllRecordEntity(): List<RecordEntity>
}
