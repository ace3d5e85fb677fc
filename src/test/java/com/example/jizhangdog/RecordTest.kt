/*
 * Tests the record tab: bills that are kept or inserted show grouped by day, newest first, with
 * spending, income and balance totals. It also covers the month picker filter, amounts in a locale
 * that uses a decimal comma, and the add button sliding away while the list scrolls. The
 * statistics tab is checked too where a new bill must reach it.
 */
package com.example.jizhangdog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.statistical.ui.StatisticalFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import android.os.SystemClock
import android.view.MotionEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordTest : AppTest() {
    /**
     * Today's date in the same yyyy-MM-dd form that records are inserted with.
     */
    private fun today() = SimpleDateFormat("yyyy-MM-dd").format(Date())
    private fun text(id: Int) = recordView<TextView>(id).text.toString()

    @Test
    fun keptBillShowsOnTheRecordTabAtOnce() {
        val main = mainScreen()
        settle()
        // Before any bill, spending reads "0.0"; once bills exist, totals use two decimals.
        assertEquals("0.0", text(R.id.tvSpendingNum))
        assertEquals(View.VISIBLE, recordView<View>(R.id.clNoData).visibility)
        val books = recordView<RecyclerView>(R.id.rvBook)
        // The book list has two entries; the second has an empty name.
        assertEquals(listOf("总账本", ""), texts(books, R.id.tvBookName))

        keepAccount(main, 0, "12.5")

        val bills = recordView<RecyclerView>(R.id.rvBill)
        assertEquals(View.VISIBLE, bills.visibility)
        assertEquals(listOf("餐饮食品"), texts(bills, R.id.tvType))
        assertEquals(listOf("-12.5"), texts(bills, R.id.tvRecordNum))
        assertEquals("12.50", text(R.id.tvSpendingNum))
        assertEquals("0.00", text(R.id.tvIncomeNum))
        // Balance is income minus spending: 0.00 - 12.50 = -12.50.
        assertEquals("-12.50", text(R.id.tvBalanceNum))
        assertEquals(listOf("12.5"), records().map { it.amount })
        val statistics = StatisticalFragment.sStatisticalFragment.requireView().findViewById<RecyclerView>(R.id.rvCategoryRecord)
        // The statistics tab refreshes asynchronously, hence the wait.
        waitFor { statistics.childCount == 1 }
        assertEquals(listOf("餐饮食品"), texts(statistics, R.id.tvCategoryName))
    }

    @Test
    fun largeAmountsKeepTheirCentsAndTotalsReadBackInACommaLocale() {
        val locale = Locale.getDefault()
        // German formatting uses a decimal comma; the stored amounts use a point and must still be
        // summed correctly. The default locale is restored in the finally block so later tests are
        // unaffected.
        Locale.setDefault(Locale.GERMANY)
        try {
            insertRecord("12345678.91", 1, today())
            val main = mainScreen()
            waitFor { recordView<RecyclerView>(R.id.rvBill).childCount == 1 }
            assertEquals("12345678.91", text(R.id.tvSpendingNum))
            keepAccount(main, 0, "1.5+2=")
            // The keypad result is stored as shown ("3.50"), next to the inserted record.
            assertEquals(listOf("12345678.91", "3.50"), records().map { it.amount })
            assertEquals("12345682.41", text(R.id.tvSpendingNum))
            val statistics = StatisticalFragment.sStatisticalFragment.requireView()
            waitFor { statistics.findViewById<RecyclerView>(R.id.rvCategoryRecord).childCount == 2 }
            // 12345678.91 + 3.50 = 12345682.41; the record tab shows a point, while the statistics
            // total follows the locale's comma.
            assertEquals("12345682,41", statistics.findViewById<TextView>(R.id.tvPayNum).text.toString())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun billsAreGroupedByDayNewestFirstWithDayTotals() {
        // Inserted out of date order and across two months, so the expected order below comes from
        // sorting, not from insertion.
        insertRecord("10", 1, "2026-02-01")
        insertRecord("50", 2, "2026-11-05", "工资收入")
        insertRecord("20", 1, "2026-11-05")
        insertRecord("7", 1, "2026-01-31")
        mainScreen()
        val bills = recordView<RecyclerView>(R.id.rvBill)
        waitFor { bills.childCount == 4 }
        assertEquals(listOf("+50", "-20", "-10", "-7"), texts(bills, R.id.tvRecordNum))
        val headers = (0 until 4).map { bills.getChildAt(it).findViewById<TextView>(R.id.tvDate) }
        // A date header shows only on the first bill of each day; the second bill of 2026-11-05
        // hides it.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.VISIBLE, View.VISIBLE), headers.map { it.visibility })
        // 2026-11-05 falls on a Thursday, shown as "星期四" after the dotted date.
        assertTrue(headers[0].text.startsWith("2026.11.05 星期四"))
        assertEquals("收入：50   支出：20", bills.getChildAt(0).findViewById<TextView>(R.id.tvIncomeSpending).text.toString())
        assertEquals("收入：0   支出：7", bills.getChildAt(3).findViewById<TextView>(R.id.tvIncomeSpending).text.toString())
        // Spending 10+20+7 = 37, income 50, balance 50-37 = 13.
        assertEquals(listOf("37.00", "50.00", "13.00"), listOf(text(R.id.tvSpendingNum), text(R.id.tvIncomeNum), text(R.id.tvBalanceNum)))
    }

    @Test
    fun monthPickerFiltersAndCancelShowsAllTime() {
        insertRecord("10", 1, "2026-11-03")
        insertRecord("7", 1, "2026-10-30")
        val main = mainScreen()
        val bills = recordView<RecyclerView>(R.id.rvBill)
        waitFor { bills.childCount == 2 }
        recordView<View>(R.id.tvCalendar).performClick()
        settle(300)
        val wheels = wheels(main.window.decorView)
        // Wheel values are the year and a 1-based month: 10 picks October.
        wheels[0].value = 2026
        wheels[1].value = 10
        main.findViewById<View>(R.id.btnDateSure).performClick()
        assertEquals("2026-10", text(R.id.tvCalendar))
        assertEquals("10月记账", text(R.id.tvBill))
        waitFor { bills.childCount == 1 }
        // Only the October bill is left, and the totals follow the filter.
        assertEquals(listOf("-7"), texts(bills, R.id.tvRecordNum))
        assertEquals("7.00", text(R.id.tvSpendingNum))

        recordView<View>(R.id.ivCalendar).performClick()
        settle(300)
        // Cancelling the picker drops the month filter and shows all bills again.
        main.findViewById<View>(R.id.tvCancel).performClick()
        assertEquals("全部时间", text(R.id.tvCalendar))
        assertEquals("全部记账", text(R.id.tvBill))
        waitFor { bills.childCount == 2 }
    }

    @Test
    fun addButtonSlidesAwayWhileTheListScrolls() {
        // Twelve bills on separate days give a list long enough to scroll.
        repeat(12) { insertRecord("${it + 1}", 1, "2026-11-${10 + it}") }
        mainScreen()
        val bills = recordView<RecyclerView>(R.id.rvBill)
        waitFor { bills.childCount == 12 }
        val add = recordView<View>(R.id.ivBill)
        val list = recordView<View>(R.id.myScrollView)
        // Each event is sent straight to the scroll view, with a down time of 0.
        fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 150f)
        touch(MotionEvent.ACTION_MOVE, 120f)
        touch(MotionEvent.ACTION_MOVE, 60f)
        settle(500)
        assertTrue(list.scrollY > 0)
        // While the finger moves, the add button is pushed 130 px along x.
        assertEquals(130f, add.translationX)
        touch(MotionEvent.ACTION_UP, 60f)
        settle(1500)
        // After the finger lifts and the animation time passes, the button is back at 0.
        assertEquals(0f, add.translationX)
    }
}
