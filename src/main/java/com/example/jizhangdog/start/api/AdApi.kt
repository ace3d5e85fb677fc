/*
 * Retrofit endpoints that fetch the ad and page config as JSON, each wrapped in an RxJava Single
 * that emits one AdIdResponse or an error.
 */
package com.example.jizhangdog.start.api

import com.example.jizhangdog.start.api.bean.AdIdResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Path

interface AdApi {

    /**
     * With "a", "b" and 3 the path becomes /jz_conf/a_b_3.json; the leading slash resolves it from
     * the root of the base URL's host.
     */
    @HTTP(
        method = "GET",
        path = "/jz_conf/{applicationId}_{channelName}_{version}.json",
        hasBody = false
    )
    fun getAd(
        @Path("applicationId") applicationId: String,
        @Path("channelName") channelName: String,
        @Path("version") version: Int
    ): Single<AdIdResponse>

    @GET("/appconfig/jizhangdog.json")
    fun getAd2(): Single<AdIdResponse>
}
