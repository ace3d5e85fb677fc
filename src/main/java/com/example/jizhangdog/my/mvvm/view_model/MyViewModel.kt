/*
 * Drives the "my" page: it reads the cache size into the bound text view, offers a confirmation
 * popup that clears the cache, and opens WebViewActivity with a title and address for one of three
 * agreement pages. Every method works through mContext and mDataBinding, inherited from
 * BaseViewModel.
 */
package com.example.jizhangdog.my.mvvm.view_model

import android.content.Intent
import android.text.TextUtils
import com.example.jizhangdog.base.BaseViewModel
import com.example.jizhangdog.databinding.MyFragmentMyBinding
import com.example.jizhangdog.my.ui.WebViewActivity
import com.example.jizhangdog.utils.CacheUtil
import com.example.jizhangdog.utils.CommonPopupWindow
import com.example.jizhangdog.utils.SharedPreferencesTool

/**
 * 我的ViewModel
 */
class MyViewModel : BaseViewModel<MyFragmentMyBinding>() {
    /**
     * 更新页面信息
     */
    fun initView() {
        val totalCacheSize = CacheUtil.getTotalCacheSize(mContext)
        // The size string is shown as CacheUtil formats it; in this class it is refreshed again
        // only by the clear action below.
        mDataBinding.tvCacheNum.text = totalCacheSize
    }

    /**
     * 清理缓存
     */
    fun showClearCacheDialog() {
        val totalCacheSize = CacheUtil.getTotalCacheSize(mContext)
        val window = CommonPopupWindow(
            mContext,
            "清除缓存",
            "当缓存${totalCacheSize}，确认清除全部缓存吗？",
            true,
            {
                // This runs only when the popup's confirm action fires; after clearing, the label
                // is set straight to "0K" instead of measuring the cache again.
                CacheUtil.clearAllCache(mContext)
                mDataBinding.tvCacheNum.text = "0K"
            })
        window.setTvDialogSureText("清除")
        // The popup is anchored to the root view reached through clAboutUs.
        window.showAsDropDown(mDataBinding.clAboutUs.rootView)
    }

    /**
     * 查看协议
     */
    fun openAgreement(type: Int) {
        val intent = Intent(mContext, WebViewActivity::class.java)
        // 0 is the privacy page, 1 the user page and 2 the about page; each branch reads its own
        // stored address and puts a title under "AGREEMENT" and an address under "AGREEMENT_URL".
        when (type) {
            0 -> {
                intent.putExtra("AGREEMENT", "隐私协议")
                val url = SharedPreferencesTool.getSharedPreferencesString("PRIVACY_URL")
                // A null or empty stored address falls back to the built-in default, which is the
                // same in all three branches.
                if (TextUtils.isEmpty(url)) {
                    intent.putExtra("AGREEMENT_URL", "https://market.m.taobao.com/app/trip/rx-home/pages/home?ttid=uc.000002502&_projVer=1.1.1")
                } else {
                    intent.putExtra("AGREEMENT_URL", url)
                }
            }
            1 -> {
                intent.putExtra("AGREEMENT", "用户协议")
                val url = SharedPreferencesTool.getSharedPreferencesString("MEMBER_URL")
                if (TextUtils.isEmpty(url)) {
                    intent.putExtra("AGREEMENT_URL", "https://market.m.taobao.com/app/trip/rx-home/pages/home?ttid=uc.000002502&_projVer=1.1.1")
                } else {
                    intent.putExtra("AGREEMENT_URL", url)
                }
            }
            2 -> {
                intent.putExtra("AGREEMENT", "关于我们")
                val url = SharedPreferencesTool.getSharedPreferencesString("ABOUT_URL")
                if (TextUtils.isEmpty(url)) {
                    intent.putExtra("AGREEMENT_URL", "https://market.m.taobao.com/app/trip/rx-home/pages/home?ttid=uc.000002502&_projVer=1.1.1")
                } else {
                    intent.putExtra("AGREEMENT_URL", url)
                }
            }
        }
        mContext.startActivity(intent)
    }
}
