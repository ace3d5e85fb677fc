/*
 * Wraps the ad SDK's express reward video: initAdManager builds an ad, starts loading it at once
 * and forwards three SDK events to caller lambdas, and showAd later displays the instance it
 * returned. The last ad built is also kept in a shared field, so each initAdManager call replaces
 * it. The string fields hold ad ids at object level, starting empty, for other code to set and
 * read.
 */
package com.example.jizhangdog.start.ad

import android.app.Activity
import android.content.Context
import android.util.Log

import com.example.jizhangdog.utils.LogTool
import com.example.jizhangdog.utils.ToastUtil
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener
import com.qq.e.comm.util.AdError
import com.qq.e.comm.util.VideoAdValidity

object YouAdUtil {

    private val TAG = "initAdManager"
    var adState = 0

    var appid = ""
    var xuanfu = ""
    var banner = ""
    var open = ""
    var fanbei = ""
    var fuli = ""

    private lateinit var mRewardVideoAD: ExpressRewardVideoAD

    /**
     * Caller gets method1 once the video is cached and ready, method2 when the reward is granted,
     * and closeAd on close; onError only toasts and logs, so none of the three lambdas runs on
     * failure.
     */
    fun initAdManager(
        mContext: Context,
        posId: String,
        method1: () -> Unit,
        method2: () -> Unit,
        closeAd: () -> Unit
    ): ExpressRewardVideoAD {

        mRewardVideoAD = ExpressRewardVideoAD(mContext, posId, object :
            ExpressRewardVideoAdListener {
            override fun onAdLoaded() {
                // Reads the shared field, which is assigned before loadAD starts the load, so it
                // is initialized by the time this fires.
                LogTool.logI(
                    TAG, "onAdLoaded: "
                            + "VideoDuration "
                            + mRewardVideoAD.getVideoDuration()
                            + ", ECPMLevel "
                            + mRewardVideoAD.getECPMLevel()
                )

            }

            override fun onVideoCached() {
                LogTool.logI(TAG, "onVideoCached:")
                method1()
            }

            override fun onShow() {
                LogTool.logI(TAG, "onShow: ")
            }

            override fun onExpose() {
                LogTool.logI(TAG, "onExpose: ")
            }

            override fun onReward() {
                LogTool.logI(TAG, "onReward: ")
                method2()
            }

            override fun onClick() {
                LogTool.logI(TAG, "onClick: ")
            }

            override fun onVideoComplete() {
                LogTool.logI(TAG, "onVideoComplete: ")
            }

            override fun onClose() {
                LogTool.logI(TAG, "onClose: ")
                closeAd()
            }

            override fun onError(error: AdError) {
                ToastUtil.showShort("广告错误: ${error.getErrorMsg()}")
                LogTool.logI(
                    TAG, "onError: " + "code = "
                            + error.getErrorCode() + " msg = "
                            + error.getErrorMsg()
                )
            }
        })
        mRewardVideoAD.setVolumeOn(true)
        mRewardVideoAD.loadAD()
        return mRewardVideoAD
    }

    /**
     * The ad's state picks the path: SHOWED or OVERDUE returns without showing, while NONE_CACHE,
     * VALID and a null ad fall through; for a null ad showAD is skipped by the safe call. mContext
     * must be an Activity, otherwise the cast throws.
     */
    fun showAd(mRewardVideoAD: ExpressRewardVideoAD?, mContext: Context) {
        val validity = mRewardVideoAD?.checkValidity()
        when (validity) {
            VideoAdValidity.SHOWED, VideoAdValidity.OVERDUE -> {
                Log.i(TAG, "showAd" + validity.message)
                return
            }
            VideoAdValidity.NONE_CACHE -> Log.i(TAG, "showAd" + validity.message)
            VideoAdValidity.VALID -> {
                Log.i(TAG, "showAd" + validity.message)
            }
            else -> {
            }
        }
        mRewardVideoAD?.showAD(mContext as Activity)
    }
}
