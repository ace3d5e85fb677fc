package com.example.jizhangdog.utils.retrofit

import com.example.jizhangdog.start.api.AdApi

/**
 * Each read of AD_API builds a new AdApi from the shared Retrofit.
 */
object RetrofitApi {
    val AD_API: AdApi
        get() = RetrofitOkHttpClient.retrofit.create(AdApi::class.java)
}
