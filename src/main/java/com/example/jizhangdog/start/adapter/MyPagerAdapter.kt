/*
 * Feeds a ViewPager three fixed pages, in the order record, statistical, my. Each page is a shared
 * instance taken from its fragment class, not one this adapter creates.
 */
package com.example.jizhangdog.start.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.example.jizhangdog.my.ui.MyFragment
import com.example.jizhangdog.record.ui.RecordFragment
import com.example.jizhangdog.statistical.ui.StatisticalFragment

/**
 * With this behavior only the page on screen reaches RESUMED, and the other pages stop at STARTED.
 */
class MyPagerAdapter(fm: FragmentManager):FragmentPagerAdapter(fm,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var mFragments: MutableList<Fragment> = ArrayList()

    init {
        mFragments.add(RecordFragment.sRecordFragment)
        mFragments.add(StatisticalFragment.sStatisticalFragment)
        mFragments.add(MyFragment.sMyFragment)
    }

    /**
     * The list is built once in init, so any position outside 0..2 throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return mFragments[position]
    }

    override fun getCount(): Int {
        return mFragments.size
    }
}
