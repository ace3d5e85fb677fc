/*
 * Drives the add-book screen from the record tab. openAddBook waits for the book list's two tiles,
 * taps the add tile and checks that AddBookActivity starts. One test switches the cover, names a
 * book, and checks the stored books, the record tab's list and the keep-account book popup. The
 * other checks that an empty name or the back icon stores nothing beyond the default book.
 */
package com.example.jizhangdog

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.jizhangdog.record.room.AccountBookDatabase
import com.example.jizhangdog.record.ui.AddBookActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class AddBookTest : AppTest() {
    private fun openAddBook(main: Activity): Activity {
        val books = recordView<RecyclerView>(R.id.rvBook)
        // A fresh install shows the default book and the add tile, so child 1 is the add tile.
        waitFor { books.childCount == 2 }
        books.getChildAt(1).findViewById<View>(R.id.clAdd).performClick()
        return next(main).also { assertTrue(it is AddBookActivity); settle(300) }
    }

    private fun storedBooks(): List<String> =
        offMain { AccountBookDatabase.getAccountBookDatabase()!!.accountBookDao()!!.getAllAccountBookEntity().map { it.account_book_name } }

    @Test
    fun namedBookIsStoredAndShownBeforeTheAddTile() {
        val main = mainScreen()
        val add = openAddBook(main)
        assertEquals("添加账本", add.findViewById<TextView>(R.id.tvTitleCenter).text)
        val covers = add.findViewById<RecyclerView>(R.id.rvBookCover)
        val big = add.findViewById<ImageView>(R.id.ivBookCover)
        fun marks() = (0 until covers.childCount).map { covers.getChildAt(it).findViewById<View>(R.id.ivSelect).visibility }
        // Cover 1 starts selected: only the first of the three marks is visible, and the large
        // image is record_book_big_cover1.
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), marks())
        assertEquals(R.mipmap.record_book_big_cover1, shadowOf(big.drawable).createdFromResId)
        covers.getChildAt(2).findViewById<View>(R.id.ivBookCover).performClick()
        settle(300)
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), marks())
        assertEquals(R.mipmap.record_book_big_cover3, shadowOf(big.drawable).createdFromResId)

        add.findViewById<EditText>(R.id.etBookName).setText("旅行")
        add.findViewById<View>(R.id.tvTitleEndGray).performClick()
        waitFor { add.isFinishing }
        settle(300)
        assertEquals(listOf("总账本", "旅行"), storedBooks())
        // The new book is stored after the default one, and the record tab keeps the add tile
        // last, with an empty name.
        assertEquals(listOf("总账本", "旅行", ""), texts(recordView(R.id.rvBook), R.id.tvBookName))

        val (_, keep) = openKeepAccount(main)
        keep.findViewById<View>(R.id.tvBookType).performClick()
        settle(300)
        val list = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rvBooksName)
        // take(2) ignores any entries after the two books in the popup list.
        assertEquals(listOf("总账本", "旅行"), texts(list, R.id.tvBookName).take(2))
        list.getChildAt(1).performClick()
        assertEquals("旅行", keep.findViewById<TextView>(R.id.tvBookType).text.toString())
    }

    @Test
    fun emptyNameOrBackStoresNothing() {
        val main = mainScreen()
        val add = openAddBook(main)
        add.findViewById<View>(R.id.tvTitleEndGray).performClick()
        // Saving with an empty name only raises this toast; the activity stays open until the back
        // icon finishes it.
        assertEquals("请输入账本名称", toastText())
        settle(300)
        assertTrue(!add.isFinishing)
        add.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(add.isFinishing)
        assertEquals(listOf("总账本"), storedBooks())
    }
}
