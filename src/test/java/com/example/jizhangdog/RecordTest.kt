package com.example.jizhangdog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.statistical.ui.StatisticalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date

class RecordTest : AppTest() {
    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())
    private fun text(id: Int) = recordView<TextView>(id).text.toString()

    @Test
    fun keptBillShowsOnTheRecordTabAtOnce() {
        val main = mainScreen()
        settle()
        assertEquals("0.0", text(R.id.tvSpendingNum))
        assertEquals(View.VISIBLE, recordView<View>(R.id.clNoData).visibility)
        val books = recordView<RecyclerView>(R.id.rvBook)
        assertEquals(listOf("总账本", ""), texts(books, R.id.tvBookName))

        keepAccount(main, 0, "12.5")

        val bills = recordView<RecyclerView>(R.id.rvBill)
        assertEquals(View.VISIBLE, bills.visibility)
        assertEquals(listOf("餐饮食品"), texts(bills, R.id.tvType))
        assertEquals(listOf("-12.5"), texts(bills, R.id.tvRecordNum))
        assertEquals("12.50", text(R.id.tvSpendingNum))
        assertEquals("0.00", text(R.id.tvIncomeNum))
        assertEquals("-12.50", text(R.id.tvBalanceNum))
        assertEquals(listOf("12.5"), records().map { it.amount })
        val statistics = StatisticalFragment.sStatisticalFragment.requireView().findViewById<RecyclerView>(R.id.rvCategoryRecord)
        waitFor { statistics.childCount == 1 }
        assertEquals(listOf("餐饮食品"), texts(statistics, R.id.tvCategoryName))
    }
}
