/*
 * Requests an ad id on an IO thread and delivers the result to the callback on the main thread.
 * getAd sends the application id, channel and version; any reply code other than 10000 triggers
 * getAd2 as a fallback, whose own non-10000 reply goes to error. Transport failures in either call
 * go to failure.
 */
package com.example.jizhangdog.start.mvvm.model

import android.util.Log
import com.example.jizhangdog.base.IBaseNetworkCallback
import com.example.jizhangdog.base.MyApp
import com.example.jizhangdog.start.api.bean.AdIdResponse
import com.example.jizhangdog.utils.retrofit.RetrofitApi
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class StartPageModel(private var networkCallback: IBaseNetworkCallback) {

    fun getAd() {
        RetrofitApi.AD_API.getAd(MyApp.sApplicationId, MyApp.sChannelName , MyApp.sVersion)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AdIdResponse> {
                override fun onSuccess(response: AdIdResponse) {
                    // Tags the response so the callback can tell which request produced it.
                    response.responseName = "getAd"

                    Log.e("response == ",response.toString()+"..")

                    // Only 10000 counts as success; any other code falls back to the second
                    // endpoint rather than reporting an error.
                    if(response.code == 10000){
                        networkCallback.success(response)
                    }else{
                        getAd2()
                    }

                }

                override fun onSubscribe(d: Disposable) {
                    // Passes the Disposable to the callback before any result arrives.
                    networkCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    Log.e("onError == ",e.message+"..")

                    // Transport errors skip the fallback and go straight to failure.
                    networkCallback.failure(e)
                }


            })
    }

    fun getAd2() {
        RetrofitApi.AD_API.getAd2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleObserver<AdIdResponse> {
                override fun onSuccess(response: AdIdResponse) {
                    response.responseName = "getAd2"

                    if(response.code == 10000){
                        networkCallback.success(response)
                    }else{
                        networkCallback.error(response)
                    }

                }

                override fun onSubscribe(d: Disposable) {
                    networkCallback.untie(d)
                }

                override fun onError(e: Throwable) {
                    networkCallback.failure(e)
                }


            })
    }
}
