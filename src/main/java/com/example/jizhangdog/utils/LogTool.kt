package com.example.jizhangdog.utils

import android.util.Log

/**
 * Passes debug and info messages straight to android.util.Log with the caller's tag.
 */
object LogTool {
    fun logD(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun logI(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
