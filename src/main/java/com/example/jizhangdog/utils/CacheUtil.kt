/*
 * Reports the total size of the files under the internal cache directory and, if present, the
 * external one as formatted text. It can also delete everything inside both directories while
 * keeping the directories themselves.
 */
package com.example.jizhangdog.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/**
 * 应用缓存（内部与外部缓存目录）的大小与清理
 */
object CacheUtil {
    fun getTotalCacheSize(context: Context): String {
        var size = folderSize(context.cacheDir)
        context.externalCacheDir?.let { size += folderSize(it) }
        return formatSize(size.toDouble())
    }

    fun clearAllCache(context: Context) {
        context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /**
     * Recurses into directories; a directory whose listFiles returns null counts as 0.
     */
    private fun folderSize(file: File): Long =
        if (file.isDirectory) file.listFiles()?.sumOf { folderSize(it) } ?: 0 else file.length()

    // 不足1K时显示为0K
    private fun formatSize(size: Double): String {
        val units = arrayOf("K", "M", "G", "T")
        var value = size / 1024
        // Example: 1,536 bytes give 1.5 and "1.50K"; 3,145,728 bytes give 3072, which is divided
        // once more to 3 and shown as "3.00M".
        if (value < 1) return "0K"
        var unit = 0
        while (value >= 1024 && unit < units.lastIndex) {
            value /= 1024
            unit++
        }
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit]
    }
}
