package com.example.jizhangdog

import com.example.jizhangdog.databinding.ActivityMainBinding
import com.example.jizhangdog.start.ui.MainActivity
import com.example.jizhangdog.start.ui.StartPageActivity
import androidx.databinding.DataBindingUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun launcherOpensMainScreenWithThreeTabs() {
        val start = launch()
        assertTrue(start is StartPageActivity)
        assertTrue(start.isFinishing)
        val main = next(start)
        assertTrue(main is MainActivity)
        val binding = DataBindingUtil.findBinding<ActivityMainBinding>(main.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertEquals(3, binding.mTabLayout.tabCount)
        assertEquals("记账", binding.mTabLayout.getTitleView(0).text)
    }
}
