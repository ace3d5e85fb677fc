/*
 * Open so each response type can extend it and share code and responseName.
 */
package com.example.jizhangdog.base

//所有网络请求返回数据的基类
open class BaseResponse {
    var code: Int = 0 //返回码，10000为成功
    var responseName: String = "" //返回数据对应的接口名称，由请求方设置
}
