package com.example.jizhangdog.utils

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp单位转换为px
 */
fun conversionDp2px(dp: Float): Float = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    Resources.getSystem().displayMetrics
)

/**
 * sp单位转换为px
 */
fun sp2px(spValue: Float): Float =
    spValue * Resources.getSystem().displayMetrics.scaledDensity + 0.5f
