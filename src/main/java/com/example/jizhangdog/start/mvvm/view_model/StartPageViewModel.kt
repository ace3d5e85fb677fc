/*
 * Decides what the launch screen opens next. initView asks the model for the ad configuration,
 * then reads the configuration cached under AD_ID. It copies each provider's position ids into
 * YouAdUtil and ChuanAdUtil and sets YouAdUtil.adState. playAd then uses that state to start
 * either a provider splash screen or MainActivity, and finishes the launch Activity. success()
 * handles getAd and getAd2 responses by writing the AD_ID cache plus the app ids and page URLs
 * that later reads rely on. The shared state is these preferences and the static fields of the two
 * ad helpers.
 */
package com.example.jizhangdog.start.mvvm.view_model

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import com.example.jizhangdog.base.BaseResponse
import com.example.jizhangdog.base.BaseViewModel
import com.example.jizhangdog.databinding.StartActivityStartPageBinding
import com.example.jizhangdog.start.ad.ChuanAdUtil
import com.example.jizhangdog.start.ad.YouAdUtil
import com.example.jizhangdog.start.api.bean.AdIdResponse
import com.example.jizhangdog.start.mvvm.model.StartPageModel
import com.example.jizhangdog.start.ui.MainActivity
import com.example.jizhangdog.start.ui.PangolinSplashActivity
import com.example.jizhangdog.start.ui.SplashActivity
import com.example.jizhangdog.utils.SharedPreferencesTool
import com.google.gson.Gson

class StartPageViewModel : BaseViewModel<StartActivityStartPageBinding>() {

    private val mModel: StartPageModel = StartPageModel(this)

    fun initView() {
        //获取广告参数
        mModel.getAd()
        // This cache holds whatever success() stored from a getAd/getAd2 response. When nothing is
        // stored yet, the whole block is skipped and playAd runs with the adState the helper
        // already has.
        var adJson = SharedPreferencesTool.getSharedPreferencesString("AD_ID")
        if (!adJson.isNullOrEmpty()) {
            // The !! below require the stored JSON to contain data and ads_conf. success() only
            // stores responses whose data is non-null, and a missing ads_conf throws here.
            var adIdBean = Gson().fromJson(adJson, AdIdResponse::class.java)
            //优量汇
            val youlianghui = adIdBean.data!!.ads_conf!!.youlianghui
            // A provider with no position object leaves that helper's ids as they were.
            youlianghui?.position?.let {
                YouAdUtil.banner = it.banner
                YouAdUtil.xuanfu = it.xuanfu
                YouAdUtil.open = it.open
                YouAdUtil.fanbei = it.fanbei
                YouAdUtil.fuli = it.fuli
            }

            //穿山甲
            val chuanshanjia = adIdBean.data!!.ads_conf!!.chuanshanjia
            chuanshanjia?.position?.let {
                ChuanAdUtil.banner = it.banner
                ChuanAdUtil.xuanfu = it.xuanfu
                ChuanAdUtil.open = it.open
                ChuanAdUtil.fanbei = it.fanbei
                ChuanAdUtil.fuli = it.fuli
            }

            // adState becomes 1 when both providers have an app id, 2 for YouLiangHui only and 3
            // for ChuanShanJia only (a provider missing from the config has none); with neither,
            // it keeps its earlier value.
            if (!youlianghui?.appid.isNullOrEmpty() && chuanshanjia?.appid.isNullOrEmpty()) {
                YouAdUtil.adState = 2
            }

            if (youlianghui?.appid.isNullOrEmpty() && !chuanshanjia?.appid.isNullOrEmpty()) {
                YouAdUtil.adState = 3
            }

            if (!youlianghui?.appid.isNullOrEmpty() && !chuanshanjia?.appid.isNullOrEmpty()) {
                YouAdUtil.adState = 1
            }
        }
        playAd()
    }

    private fun playAd() {
        // Every branch starts one Activity and then finishes this one, so the launch screen does
        // not stay on the back stack. The casts assume mContext is an Activity.
        when (YouAdUtil.adState) {
            1 -> {
                // With both providers, launches alternate on the SHUFFLING_AD flag. The default
                // false shows the YouLiangHui splash and stores true, so the next launch shows the
                // ChuanShanJia one and stores false again.
                var isSave = SharedPreferencesTool.getSharedPreferencesBoolean("SHUFFLING_AD", false)
                if (isSave) {
                    var open = ChuanAdUtil.open
                    // An empty open id means that provider has no splash slot, so the app goes
                    // straight to MainActivity.
                    if (open.isEmpty()) {
                        mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    } else {
                        mContext.startActivity(Intent(mContext, PangolinSplashActivity::class.java))
                    }
                    (mContext as Activity).finish()
                } else {
                    var open = YouAdUtil.open
                    if (open.isEmpty()) {
                        mContext.startActivity(Intent(mContext, MainActivity::class.java))
                    } else {
                        // SplashActivity gets the YouLiangHui slot id as pos_id plus its display
                        // options as boolean extras.
                        val playIntent = Intent(mContext, SplashActivity::class.java)
                        playIntent.putExtra("pos_id", open)
                        playIntent.putExtra(
                            "need_logo",
                            true
                        )
                        playIntent.putExtra(
                            "need_start_demo_list",
                            true
                        )
                        playIntent.putExtra(
                            "custom_skip_btn",
                            true
                        )
                        playIntent.putExtra(
                            "support_zoom_out",
                            false
                        )
                        mContext.startActivity(playIntent)
                    }
                    (mContext as Activity).finish()
                }
                // Runs after finish(), which does not end this method, so the flag still flips
                // even when MainActivity was opened for an empty slot id.
                SharedPreferencesTool.putSharedPreferences("SHUFFLING_AD", !isSave)
            }
            2 -> {
                var open = YouAdUtil.open
                if (open.isEmpty()) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                } else {
                    val playIntent = Intent(mContext, SplashActivity::class.java)
                    playIntent.putExtra("pos_id", open)
                    playIntent.putExtra("need_logo", true)
                    playIntent.putExtra("need_start_demo_list", true)
                    playIntent.putExtra("custom_skip_btn", true)
                    playIntent.putExtra("support_zoom_out", false)
                    mContext.startActivity(playIntent)
                }
                (mContext as Activity).finish()
            }
            3 -> {
                var open = ChuanAdUtil.open
                if (open.isEmpty()) {
                    mContext.startActivity(Intent(mContext, MainActivity::class.java))
                } else {
                    mContext.startActivity(Intent(mContext, PangolinSplashActivity::class.java))
                }
                (mContext as Activity).finish()
            }
            else -> {
                // Any adState other than 1 to 3 skips ads entirely.
                mContext.startActivity(Intent(mContext, MainActivity::class.java))
                (mContext as Activity).finish()
            }
        }
    }
    override fun success(json: BaseResponse) {
        super.success(json)
        Log.e("success", "success" + json.responseName)
        when (json.responseName) {
            "getAd", "getAd2" -> {
                // The cast relies on the model returning an AdIdResponse for both getAd and
                // getAd2.
                var adIdBean = json as AdIdResponse
                val data = adIdBean.data
                Log.e("getAd", data.toString())
                if (data != null) {
                    // The whole response is serialized back to JSON so initView can parse it into
                    // AdIdResponse with Gson.
                    var adIdString = Gson().toJson(adIdBean, AdIdResponse::class.java)
                    SharedPreferencesTool.putSharedPreferences("AD_ID", adIdString)
                    data.ads_conf?.let {
                        // App ids and page URLs are also stored under their own keys. An absent
                        // provider or static_html block leaves its previous values in place.
                        it.chuanshanjia?.let {
                            SharedPreferencesTool.putSharedPreferences("CHUAN_APP_ID", it.appid)
                        }
                        it.youlianghui?.let {
                            SharedPreferencesTool.putSharedPreferences("YOU_APP_ID", it.appid)
                        }
                    }
                    data.static_html?.let {
                        SharedPreferencesTool.putSharedPreferences("ABOUT_URL", it.about_url)
                        SharedPreferencesTool.putSharedPreferences("MEMBER_URL", it.member_url)
                        SharedPreferencesTool.putSharedPreferences("PRIVACY_URL", it.privacy_url)
                    }
                }
            }
        }
    }
}
