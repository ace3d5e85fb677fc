/*
 * Tests the statistics tab: for the chosen month it ranks the pay or the income categories by
 * amount and shows income, pay and surplus totals for that month. Switching the ranking keeps the
 * totals, and the month picker reloads the data. A month with no bills of the shown kind displays
 * the no-data view. Dates are built from the current date, so the tests hold on any day they run.
 */
package com.example.jizhangdog

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.statistical.ui.StatisticalFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Calendar

class StatisticalTest : AppTest() {
    private val month: Calendar = Calendar.getInstance()
    /**
     * Set to the first of the month before stepping back one month, so lastMonth is the first day
     * of the previous month.
     */
    private val lastMonth: Calendar = (Calendar.getInstance().clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1); add(Calendar.MONTH, -1) }
    /**
     * Builds a date in the given month, for example day 3 of 2026-11 gives "2026-11-03".
     */
    private fun day(c: Calendar, d: Int) = SimpleDateFormat("yyyy-MM").format(c.time) + "-%02d".format(d)

    private fun <T : View> view(id: Int): T = StatisticalFragment.sStatisticalFragment.requireView().findViewById(id)
    private fun text(id: Int) = view<TextView>(id).text.toString()
    private fun totals() = listOf(text(R.id.tvIncomeNum), text(R.id.tvPayNum), text(R.id.tvSurplusNum))

    @Test
    fun monthRankingShowsTheMonthsBillsLargestFirstWithTotals() {
        insertRecord("30", 1, day(month, 1))
        insertRecord("100", 1, day(month, 2), "购物消费")
        insertRecord("9", 1, day(month, 3), "交通行车")
        insertRecord("500", 2, day(month, 1), "工资收入")
        // A bill from last month must not appear in the current month's figures.
        insertRecord("7", 1, day(lastMonth, 5))
        mainScreen()
        val list = view<RecyclerView>(R.id.rvCategoryRecord)
        waitFor { list.childCount == 3 }
        val mm = SimpleDateFormat("MM").format(month.time)
        assertEquals(SimpleDateFormat("yyyy-MM").format(month.time), text(R.id.tvCalendarDate))
        assertEquals(listOf("${mm}月收入", "${mm}月支出", "${mm}月结余"), listOf(text(R.id.tvIncomeDateUnit), text(R.id.tvPayDateUnit), text(R.id.tvSurplusDateUnit)))
        // Pay categories sorted by amount, largest first: 100, 30, 9.
        assertEquals(listOf("购物消费", "餐饮食品", "交通行车"), texts(list, R.id.tvCategoryName))
        assertEquals(listOf("100", "30", "9"), texts(list, R.id.tvCategoryNum))
        // Income 500, pay 30+100+9 = 139, surplus 500-139 = 361.
        assertEquals(listOf("500.00", "139.00", "361.00"), totals())

        view<View>(R.id.tvIncomeRanking).performClick()
        waitFor { list.childCount == 1 }
        assertEquals(listOf("工资收入"), texts(list, R.id.tvCategoryName))
        // Switching to the income ranking changes only the list, not the totals.
        assertEquals(listOf("500.00", "139.00", "361.00"), totals())
        assertEquals(app.getColor(R.color.app_black_33), view<TextView>(R.id.tvIncomeRanking).currentTextColor)
        assertEquals(app.getColor(R.color.app_gray_99), view<TextView>(R.id.tvPayRanking).currentTextColor)
        assertEquals(View.VISIBLE, view<View>(R.id.viewIncomeRanking).visibility)

        view<View>(R.id.tvPayRanking).performClick()
        waitFor { list.childCount == 3 }
        // The income tab's underline is hidden with INVISIBLE, so it keeps its space.
        assertEquals(View.INVISIBLE, view<View>(R.id.viewIncomeRanking).visibility)
    }

    @Test
    fun monthPickerReloadsAndAnEmptyMonthShowsNoData() {
        insertRecord("7", 1, day(lastMonth, 5))
        val main = mainScreen()
        settle()
        assertEquals(View.VISIBLE, view<View>(R.id.clNoData).visibility)
        // The only bill is in last month, so the current month shows no data and zero totals.
        assertEquals(listOf("0.00", "0.00", "0.00"), totals())

        view<View>(R.id.tvCalendarDate).performClick()
        settle(300)
        // The month wheel is 1-based while Calendar.MONTH is 0-based, hence the +1.
        wheels(main.window.decorView).let { it[0].value = lastMonth.get(Calendar.YEAR); it[1].value = lastMonth.get(Calendar.MONTH) + 1 }
        main.findViewById<View>(R.id.btnDateSure).performClick()
        val list = view<RecyclerView>(R.id.rvCategoryRecord)
        waitFor { list.childCount == 1 }
        assertEquals(SimpleDateFormat("yyyy-MM").format(lastMonth.time), text(R.id.tvCalendarDate))
        assertEquals(SimpleDateFormat("MM").format(lastMonth.time) + "月支出", text(R.id.tvPayDateUnit))
        assertEquals(View.GONE, view<View>(R.id.clNoData).visibility)
        // Last month has only the 7 spent: surplus 0 - 7 = -7.00.
        assertEquals(listOf("0.00", "7.00", "-7.00"), totals())

        view<View>(R.id.tvIncomeRanking).performClick()
        // Last month has no income bills, so the income ranking shows no data while the totals
        // stay.
        waitFor { view<View>(R.id.clNoData).visibility == View.VISIBLE }
        assertEquals(listOf("0.00", "7.00", "-7.00"), totals())
    }
}
