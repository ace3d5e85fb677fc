/*
 * Pairs a category name with an image resource id and adds a mutable selection flag.
 */
package com.example.jizhangdog.record.bean

class CategoryBean(
                    var category_name: String,
                    var category_img: Int) {

    // 判断是否被选中
    var isSelect: Boolean = false
}
