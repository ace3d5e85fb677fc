/*
 * Base ViewModel that holds a context and a binding given by the host, with empty success and
 * error handlers for subclasses to override. Network requests pass their disposables through
 * untie, and onCleared disposes them all when the ViewModel is destroyed.
 */
package com.example.jizhangdog.base

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel<T : ViewDataBinding> : ViewModel(), IBaseNetworkCallback {
    protected lateinit var mContext: Context
    lateinit var mDataBinding: T
        protected set // 再set属性前添加该关键字
    private val mDisposable = CompositeDisposable()

    override fun success(json: BaseResponse) {
    }

    override fun error(json: BaseResponse) {
    }

    override fun failure(e: Throwable) {
        //服务器访问错误
        e.printStackTrace()
    }

    override fun untie(disposable: Disposable) {
        // Every request's disposable is held, and onCleared disposes them all.
        mDisposable.add(disposable)
    }

    /**
     * ViewModel销毁时,取消网络请求
     */
    override fun onCleared() {
        super.onCleared()
        // Once disposed, the composite disposes any disposable added later straight away, so a
        // request started after clearing is cancelled at once.
        mDisposable.dispose()
    }

    /**
     * 初始化
     *
     */
    open fun setDataBinding(dataBinding: T) {
        mDataBinding = dataBinding
    }

    open fun setContext(context: Context) {
        mContext = context
    }
}
