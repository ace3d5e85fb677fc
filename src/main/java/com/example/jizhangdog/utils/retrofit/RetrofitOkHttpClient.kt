/*
 * Holds a Retrofit that parses JSON with Gson and returns RxJava 2 types. createRetrofit must run
 * before retrofit is read, because reading a lateinit property earlier throws.
 */
package com.example.jizhangdog.utils.retrofit

import com.example.jizhangdog.R
import com.example.jizhangdog.base.MyApp
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitOkHttpClient {
    lateinit var retrofit: Retrofit

    // 服务器地址取自 config_base_url
    fun createRetrofit() {
        retrofit = Retrofit.Builder()
            .baseUrl(MyApp.sMyApplication.getString(R.string.config_base_url))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }
}
