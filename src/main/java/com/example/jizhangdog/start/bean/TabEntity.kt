/*
 * Hands a tab's title and its selected and unselected icon resource ids to the tab layout library,
 * exactly as given to the constructor.
 */
package com.example.jizhangdog.start.bean

import com.flyco.tablayout.listener.CustomTabEntity

class TabEntity(
    private val title: String,
    private val selectedIcon: Int,
    private val unSelectedIcon: Int
) : CustomTabEntity {
    override fun getTabTitle() = title

    override fun getTabSelectedIcon() = selectedIcon

    override fun getTabUnselectedIcon() = unSelectedIcon
}
