/*
 * Builds the tab entries for a tab layout, pairing each title with its selected and unselected
 * icon by index.
 */
package com.example.jizhangdog.start.mvvm.model

import com.example.jizhangdog.R
import com.example.jizhangdog.base.IBaseNetworkCallback
import com.example.jizhangdog.start.bean.TabEntity
import com.flyco.tablayout.listener.CustomTabEntity

class MainModel(private val networkCallback: IBaseNetworkCallback) {

    private lateinit var mTabEntities : ArrayList<CustomTabEntity>



    private val mTitles = arrayOf("记账","统计","我的")
    /**
     * Indexed in step with mTitles, so all three arrays must keep the same length and order.
     */
    private val mIconUnSelectIds = intArrayOf(R.mipmap.home_icon_person_default,
            R.mipmap.home_icon_statistics_default,R.mipmap.home_icon_mine_default
    )
    private val mIconSelectIds = intArrayOf(R.mipmap.home_icon_person_select,
            R.mipmap.home_icon_statistics_select,R.mipmap.home_icon_mine_select
    )

    fun getTabEntities():ArrayList<CustomTabEntity>{
        // A fresh list each call, so repeated calls never duplicate tabs.
        mTabEntities = ArrayList()
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i], mIconSelectIds[i],mIconUnSelectIds[i]))
        }
        return mTabEntities
    }


}
