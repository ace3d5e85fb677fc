/*
 * Tests the keep-account screen under Robolectric: the keypad's arithmetic and input limits, the
 * checks made before a bill is saved, switching between pay and income categories, and that the
 * remark, date, payment method and category are stored with the bill. Each test opens the screen
 * from the main screen and drives it by clicks and keypad presses. It then reads back the
 * displayed text, the latest toast and the stored records.
 */
package com.example.jizhangdog

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

class KeepAccountTest : AppTest() {
    /** Taps the 收入 tab of the keep-account screen. */
    private fun showIncome(view: View) =
        (view.findViewById<ViewGroup>(R.id.ctRecording).getChildAt(0) as ViewGroup).getChildAt(1).performClick()

    @Test
    fun keypadComputesWithinItsLimits() {
        val (_, view) = openKeepAccount(mainScreen())
        val shown = view.findViewById<TextView>(R.id.tvCalculation)
        val finish = view.findViewById<TextView>(R.id.tvFinish)
        fun typed(keys: String): String {
            // Backspaces until the display reads "0"; the loop ends only on that exact text, so a
            // cleared display must show "0" and not an empty string.
            while (shown.text.toString() != "0") press(view, "<")
            press(view, keys)
            return shown.text.toString()
        }
        // A leading zero is replaced rather than kept: "05" shows "5".
        assertEquals("5", typed("05"))
        // At most two decimal places are taken; the "4" is dropped.
        assertEquals("1.23", typed("1.234"))
        // The integer part stops at eight digits; the ninth digit is refused.
        assertEquals("12345678", typed("123456789"))
        // A second decimal point in one number is ignored.
        assertEquals("1.2", typed("1.2."))
        // An operator typed onto the bare "0" is not added.
        assertEquals("0", typed("+"))
        assertEquals("12+3", typed("12+3"))
        // While an expression waits for evaluation, the finish key reads "=" instead of "完成".
        assertEquals("=", finish.text)
        // A second operator after "12+3" evaluates the pending sum (12+3=15) instead of being
        // appended, and the finish key goes back to "完成".
        assertEquals("15", typed("12+3+"))
        assertEquals("完成", finish.text)
        // An operator typed right after another replaces it: "5-+" ends as "5+".
        assertEquals("5+", typed("5-+"))
        // A result with a fraction is shown with two decimals: 1.5+2 shows "3.50".
        assertEquals("3.50", typed("1.5+2="))
        assertEquals("-2", typed("3-5="))
        // After the result -2, the leading minus belongs to the number, so "-" then "+" gives
        // "-2+" by replacement.
        assertEquals("-2+", typed("3-5=-+"))
        // "-1" is appended to -2, two backspaces remove "1" and "-", and "=" leaves the earlier
        // result "-2".
        assertEquals("-2", typed("3-5=-1<<="))
        // 12345678.91+1 keeps its cents exactly: 12345679.91, still within eight integer digits.
        assertEquals("12345679.91", typed("12345678.91+1="))
        // The two-decimal limit also applies to the operand after an operator.
        assertEquals("1+2.05", typed("1+2.056"))
        // Backspace removes the second operand, leaving only "12+", so the finish key reads "完成"
        // again.
        assertEquals("12+", typed("12+3<"))
        assertEquals("完成", finish.text)
    }

    @Test
    fun saveNeedsACategoryAndAnAmount() {
        val main = mainScreen()
        val (keep, view) = openKeepAccount(main)
        // With no category chosen, the category check comes before the amount check.
        view.findViewById<View>(R.id.tvFinish).performClick()
        assertEquals("请选择账单类型", toastText())
        // Category child 2 is the one saved later as "休息娱乐".
        view.findViewById<RecyclerView>(R.id.rvRecording).getChildAt(2).performClick()
        view.findViewById<View>(R.id.tvFinish).performClick()
        assertEquals("请输入费用金额", toastText())
        // An amount of ".00" is zero and is rejected like an empty one.
        press(view, ".00")
        view.findViewById<View>(R.id.tvFinish).performClick()
        assertEquals("请输入费用金额", toastText())
        // This input leads to neither a saved bill nor a closed screen, as checked after the
        // settle below.
        press(view, "<<<.+")
        view.findViewById<View>(R.id.tvFinish).performClick()
        settle(300)
        assertTrue(!keep.isFinishing)
        assertEquals(0, records().size)

        // a pending operator is left out, a point at the end dropped
        press(view, "<<<12.+")
        view.findViewById<View>(R.id.tvFinish).performClick()
        // A successful save closes the screen, so finishing marks the end of the save.
        waitFor { keep.isFinishing }
        assertEquals(listOf("12"), records().map { it.amount })
        assertEquals("休息娱乐", records()[0].name)
    }

    @Test
    fun switchingToIncomeDropsThePayCategory() {
        val (keep, view) = openKeepAccount(mainScreen())
        val categories = view.findViewById<RecyclerView>(R.id.rvRecording)
        // A pay category is picked before switching tabs; switching to income clears that choice,
        // so the next save asks for a category again.
        categories.getChildAt(7).performClick()
        showIncome(view)
        settle(300)
        press(view, "50")
        view.findViewById<View>(R.id.tvFinish).performClick()
        assertEquals("请选择账单类型", toastText())
        assertEquals(0, records().size)
        // Income child 0 is "工资收入", the name stored below.
        categories.getChildAt(0).performClick()
        view.findViewById<View>(R.id.tvFinish).performClick()
        waitFor { keep.isFinishing }
        assertEquals(listOf("工资收入" to "50"), records().map { it.name to it.amount })
    }

    @Test
    fun aNegativeResultIsStoredAsShown() {
        val main = mainScreen()
        // "3-5=" leaves -2, and the bill is stored exactly as displayed.
        keepAccount(main, 0, "3-5=")
        assertEquals(listOf("-2"), records().map { it.amount })
        val bills = recordView<RecyclerView>(R.id.rvBill)
        // The list puts its own "-" in front of a spending amount, so the stored "-2" shows as
        // "--2".
        assertEquals(listOf("--2"), texts(bills, R.id.tvRecordNum))
        assertEquals("-2.00", recordView<TextView>(R.id.tvSpendingNum).text.toString())
    }

    @Test
    fun remarkDatePaymentAndIncomeAreStoredWithTheBill() {
        val main = mainScreen()
        val (keep, view) = openKeepAccount(main)
        // Tapping the remark opens a dialog and shows the soft keyboard; the test waits for the
        // keyboard, then hides it.
        view.findViewById<View>(R.id.tvRemarks).performClick()
        val keyboard = app.getSystemService(InputMethodManager::class.java)
        waitFor { shadowOf(keyboard).isSoftInputVisible }
        keyboard.hideSoftInputFromWindow(null, 0) // the user closes the keyboard first
        val dialog = ShadowDialog.getLatestDialog()
        // Confirming an empty remark gives a toast, and the keyboard stays hidden afterwards.
        dialog.findViewById<View>(R.id.tvConfirm).performClick()
        assertEquals("请输入备注内容", toastText())
        settle(300)
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        view.findViewById<View>(R.id.tvRemarks).performClick()
        settle(500)
        ShadowDialog.getLatestDialog().run {
            findViewById<EditText>(R.id.etRemark).setText("年终奖")
            findViewById<View>(R.id.tvConfirm).performClick()
        }
        assertEquals("年终奖", view.findViewById<TextView>(R.id.tvRemarks).text.toString())

        view.findViewById<View>(R.id.tvDate).performClick()
        settle(800)
        // Last year is picked, so the year can only be seen in the stored date and not in the
        // "MM-dd" label.
        val year = Calendar.getInstance().get(Calendar.YEAR) - 1
        wheels(keep.window.decorView).let { it[0].value = year; it[1].value = 3; it[2].value = 9 }
        keep.findViewById<View>(R.id.btnDateSure).performClick()
        assertEquals("03-09", view.findViewById<TextView>(R.id.tvDate).text.toString())

        view.findViewById<View>(R.id.clPay).performClick()
        settle(300)
        // Payment popup child 1 is "支付宝".
        shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvPayName).getChildAt(1).performClick()
        assertEquals("支付宝", view.findViewById<TextView>(R.id.tvPayType).text.toString())

        view.findViewById<View>(R.id.tvBookType).performClick()
        settle(300)
        val books = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvBooksName)
        assertEquals("总账本", texts(books, R.id.tvBookName)[0])

        showIncome(view)
        val categories = view.findViewById<RecyclerView>(R.id.rvRecording)
        settle(300)
        assertEquals("工资收入", texts(categories, R.id.tvRecordingContent)[0])
        categories.getChildAt(0).performClick()
        press(view, "3000")
        view.findViewById<View>(R.id.tvFinish).performClick()
        waitFor { keep.isFinishing }
        val record = records().single()
        // The stored date carries the year picked on the wheel, while the label above showed only
        // "03-09".
        assertEquals(listOf("3000", "工资收入", "年终奖", "$year-03-09"), listOf(record.amount, record.name, record.remark, record.date))
        // is_income 2 marks an income bill; RecordTest inserts income with 2 and spending with 1.
        assertEquals(2, record.is_income)
        assertEquals(2, record.icon)
    }
}
