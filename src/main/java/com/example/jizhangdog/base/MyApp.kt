/*
 * Application class that keeps global values in its companion and runs startup setup once in
 * onCreate. It stores itself as sMyApplication and caches the status-bar height. It creates the
 * toast and Retrofit singletons, then starts each ad SDK only when its app id is saved and not
 * empty. Last, it derives the application id, the channel name and the version code. Until
 * onCreate runs, the companion fields keep their initial values.
 */
package com.example.jizhangdog.base

import android.app.Application
import android.text.TextUtils
import com.example.jizhangdog.utils.SharedPreferencesTool
import com.example.jizhangdog.utils.ToastUtil
import com.example.jizhangdog.utils.ad.TTAdManagerHolder
import com.example.jizhangdog.utils.retrofit.RetrofitOkHttpClient
import com.example.jizhangdog.utils.getAppVersionCode
import com.example.jizhangdog.utils.getChannelName
import com.example.jizhangdog.utils.getStatusBarHeight
import com.qq.e.comm.managers.GDTADManager

class MyApp : Application() {
    companion object {//这里可以把它当做java的static修饰符来对待
        var sStatusBarHeight = 0
        var AppId = "your_app_id" //当前app的id，便于全局对其进行标志
        lateinit var sMyApplication: MyApp
        var sApplicationId = "" //应用id
        var sChannelName = "" //渠道名称
        var sVersion = 1//应用版本
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first, so the companion reference exists before the rest of the startup
        // runs.
        sMyApplication = this
        //一开始就获取状态栏的高度
        sStatusBarHeight = getStatusBarHeight()

        // 启动 toast 单例
        ToastUtil.createToast()
        // 创建retrofit
        RetrofitOkHttpClient.createRetrofit()

        // 配置广点通
        SharedPreferencesTool.getSharedPreferencesString("YOU_APP_ID")?.let {
            if (!TextUtils.isEmpty(it)) {
                GDTADManager.getInstance().initWith(this, it)
            }
        }
        // 配置穿山甲
        if (!TextUtils.isEmpty(SharedPreferencesTool.getSharedPreferencesString("CHUAN_APP_ID"))) {
            TTAdManagerHolder.init(this)
        }


        //获取应用id：包名去掉"com.example."前缀
        sApplicationId = sMyApplication.applicationInfo.packageName.replace("com.example.", "")

        sChannelName = getChannelName(this)

        //读取应用版本
        sVersion = getAppVersionCode(this)
    }
}
