/*
 * Holds the two fields shared by request classes, both empty by default.
 */
package com.example.jizhangdog.base

//这是一个所有网络请求接口中xxx_request的基类
open class BaseRequest {
    var device_id: String = "" //设备id
    var request_name: String = "" //调用接口名称
}
