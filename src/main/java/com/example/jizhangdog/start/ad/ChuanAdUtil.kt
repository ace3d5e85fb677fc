/*
 * Runs a Pangolin reward-video ad through the bytedance openadsdk. createTTAdNative builds the
 * shared TTAdNative, and it must run before initPangolinAdManager. initPangolinAdManager loads a
 * video for the given code id and stores the loaded ad. It then attaches an interaction listener
 * and shows the ad on the caller's Activity once the video is cached. The method callback fires
 * only on a verified reward, and closeAd fires whenever the ad closes. This object does not read
 * the public id strings.
 */
package com.example.jizhangdog.start.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.example.jizhangdog.base.MyApp
import com.example.jizhangdog.utils.ad.TTAdManagerHolder

object ChuanAdUtil {
    /**
     * This is lateinit, so calling initPangolinAdManager before createTTAdNative throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTTAdNative: TTAdNative
    private var mIsLoaded = false
    /**
     * Holds the ad between the load callback and the cached callback. It is set to null after
     * showing, so each loaded ad is shown at most once.
     */
    private var mttRewardVideoAd: TTRewardVideoAd? = null
    var appid = ""
    var xuanfu = ""
    var banner = ""
    var open = ""
    var fanbei = ""
    var fuli = ""


    private var TAG = "PangolinAdvertisingInitAdManager"

    fun createTTAdNative(mContext: Context){
        val ttAdManager = TTAdManagerHolder.get()
        ttAdManager.requestPermissionIfNecessary(mContext)
        // The native is created from the application object rather than the passed context, which
        // is used only for the permission request.
        mTTAdNative = ttAdManager.createAdNative(MyApp.sMyApplication)
    }

    fun initPangolinAdManager(
        mContext: Context,
        codeId: String,
        method: () -> Unit,
        closeAd: () -> Unit) {
        // Every call starts a new load, but all loads share one stored ad. A second call can
        // replace the first ad before that ad's cached callback runs.
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId) //Advertising id
            .build()

        //loading advertising
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
                //advertising error
                override fun onError(code: Int, message: String) {
                    // Errors are only logged. Neither method nor closeAd runs, so the caller gets
                    // no signal of the failure.
                    Log.e(TAG, "Callback --> onError: $code, $message")
                }
                //The advertising video file has been cached locally
                override fun onRewardVideoCached() {
                    Log.e(TAG, "Callback --> onRewardVideoCached")
                    //Show the ad once it is cached
                    mIsLoaded = true
                    // Depends on onRewardVideoAdLoad having stored the ad. If the ad is null, the
                    // safe call shows nothing. mContext must be an Activity.
                    mttRewardVideoAd?.showRewardVideoAd(mContext as Activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
                    mttRewardVideoAd = null
                }
                //Successful advertising
                override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                    Log.e(TAG, "Callback --> onRewardVideoAdLoad")
                    mIsLoaded = false
                    mttRewardVideoAd = ad
                    // The listener is attached before the ad is shown, so close and verify events
                    // from that showing reach the callbacks.
                    mttRewardVideoAd?.setRewardAdInteractionListener(object:TTRewardVideoAd.RewardAdInteractionListener{
                        //Close advertising
                        override fun onAdClose() {
                            Log.d(TAG, "Callback --> rewardVideoAd close")
                            // Runs on every close, whether or not the reward was verified.
                            closeAd()
                        }
                        //Advertising bars are clicked
                        override fun onAdVideoBarClick() {
                            Log.d(TAG, "Callback --> rewardVideoAd bar click")
                        }
                        //Show advertising
                        override fun onAdShow() {
                            Log.d(TAG, "Callback --> rewardVideoAd show")
                        }
                        //videocomplete
                        override fun onVideoComplete() {
                            Log.d(TAG, "Callback --> rewardVideoAd complete")
                        }
                        //advertising verification
                        override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                            val logString = ("verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg)
                            Log.e(TAG, "Callback --> " + logString)
                            // Runs only when the reward is verified.
                            if (rewardVerify) method()
                        }
                        //video playback error
                        override fun onVideoError() {
                            Log.e(TAG, "Callback --> rewardVideoAd error")
                        }
                        //Skip the advertising video
                        override fun onSkippedVideo() {
                            // A skip is only logged. Whether the reward is granted depends only on
                            // onRewardVerify.
                            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo")
                        }
                    })
                }
            })
    }
}
