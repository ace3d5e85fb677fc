/*
 * Callbacks for a network request: success or error with a response, failure with a throwable, and
 * untie with the request's handle.
 */
package com.example.jizhangdog.base

import io.reactivex.disposables.Disposable

interface IBaseNetworkCallback {
    fun success(json: BaseResponse)//请求成功返回数据
    fun error(json: BaseResponse)//请求出错时返回数据
    fun untie(disposable: Disposable)//在ViewModel销毁时取消请求获取网络请求句柄
    fun failure(e: Throwable)
}
