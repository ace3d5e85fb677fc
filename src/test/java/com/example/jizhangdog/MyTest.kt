/*
 * Tests the "my" tab: the cache-size label and clearing the cache through a confirmation popup,
 * and agreement pages that open in a WebView with the title and URL they load. A page uses the URL
 * cached from the server config, or a built-in default when none is cached. Views are looked up
 * through the fragment's static instance, so the main screen must be shown before any lookup.
 */
package com.example.jizhangdog

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.example.jizhangdog.base.MyApp
import com.example.jizhangdog.my.ui.MyFragment
import com.example.jizhangdog.my.ui.WebViewActivity
import com.example.jizhangdog.utils.SharedPreferencesTool
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

class MyTest : AppTest() {
    private fun <T : View> view(id: Int): T = MyFragment.sMyFragment.requireView().findViewById(id)

    @Test
    fun cacheSizeShowsAndClearingEmptiesIt() {
        // 3000 bytes under a subdirectory of the cache: 3000/1024 = 2.93, shown as "2.93K".
        File(app.cacheDir, "pages").apply { mkdirs() }.resolve("page.bin").writeBytes(ByteArray(3000))
        mainScreen()
        assertEquals("2.93K", view<TextView>(R.id.tvCacheNum).text.toString())

        view<View>(R.id.clBuffer).performClick()
        var popup = shadowOf(app).latestPopupWindow.contentView
        assertEquals("当缓存2.93K，确认清除全部缓存吗？", popup.findViewById<TextView>(R.id.tvDialogContent).text.toString())
        // Cancelling leaves both the label and the file untouched.
        popup.findViewById<View>(R.id.tvDialogCancel).performClick()
        assertEquals("2.93K", view<TextView>(R.id.tvCacheNum).text.toString())
        assertTrue(File(app.cacheDir, "pages/page.bin").exists())

        view<View>(R.id.clBuffer).performClick()
        popup = shadowOf(app).latestPopupWindow.contentView
        assertEquals("清除", popup.findViewById<TextView>(R.id.tvDialogSure).text.toString())
        popup.findViewById<View>(R.id.tvDialogSure).performClick()
        assertEquals("0K", view<TextView>(R.id.tvCacheNum).text.toString())
        // Clearing removes the subdirectory as well, not just the file, and the label drops to
        // "0K".
        assertEquals(0, app.cacheDir.listFiles()!!.size)
    }

    private fun openPage(row: Int): WebViewActivity {
        // The row's context is the main activity, and next(main) returns the activity that the
        // click started.
        val main = (view<View>(row).context as android.app.Activity)
        view<View>(row).performClick()
        return next(main) as WebViewActivity
    }

    private fun page(activity: WebViewActivity) = listOf(
        activity.findViewById<TextView>(R.id.tvTitleCenter).text.toString(),
        shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl
    )

    @Test
    fun agreementPagesOpenTheCachedUrlOrTheDefault() {
        MyApp.sVersion = 3 // the config server has nothing for it: no URL is cached
        mainScreen()
        settle()
        val default = "https://market.m.taobao.com/app/trip/rx-home/pages/home?ttid=uc.000002502&_projVer=1.1.1"
        // With nothing cached, the user agreement opens the default URL.
        assertEquals(listOf("用户协议", default), page(openPage(R.id.clUserAgreement)))

        newProcess()
        // newProcess() does not rerun MyApp startup by itself, so onCreate is called by hand.
        app.onCreate() // version 1 again: the server's config caches the URLs
        mainScreen()
        // The config answer arrives asynchronously; the pages are opened only once a URL is
        // cached.
        waitFor { !SharedPreferencesTool.getSharedPreferencesString("ABOUT_URL").isNullOrEmpty() }
        assertEquals(listOf("隐私协议", "http://127.0.0.1:18089/html/privacy.html"), page(openPage(R.id.clPrivacyAgreement)))
        val about = openPage(R.id.clAboutUs)
        assertEquals(listOf("关于我们", "http://127.0.0.1:18089/html/about.html"), page(about))
        about.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(about.isFinishing)
    }
}
