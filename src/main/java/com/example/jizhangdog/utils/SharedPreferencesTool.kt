/*
 * Wraps one private SharedPreferences file, opened lazily through MyApp's application instance,
 * behind static put, get and clear calls. Every write goes through apply, so the in-memory value
 * changes at once and the disk write follows in the background.
 */
package com.example.jizhangdog.utils

import android.content.Context
import android.content.SharedPreferences
import com.example.jizhangdog.base.MyApp

class SharedPreferencesTool {
    companion object {

        private const val file_name = "my_app_file"

        /**
         * The lazy delegate reads MyApp.sMyApplication on first use, so that field must be set
         * before any call here.
         */
        private val prefs: SharedPreferences by lazy {
            MyApp.sMyApplication.getSharedPreferences(file_name, Context.MODE_PRIVATE)
        }

        /**
         * 清除本地缓存
         */
        fun clearPreference() {
            // Removes every key in this file, not just the ones this class wrote.
            prefs.edit().clear().apply()
        }

        /**
         * 清除单个缓存数据
         */
        fun clearPreference(key: String) {
            prefs.edit().remove(key).apply()
        }

        /**
         * 存入数据
         * @param name 键名
         * @param value 每次只能存入Long、String、Int、Boolean、Float类型数据中的一种，其他类型无法存入
         */
        fun putSharedPreferences(name: String, value: Any?) {
            // A null value returns without writing, so passing null cannot erase a key; use
            // clearPreference(key) for that.
            value ?: return
            // Any type other than the five listed matches no branch and nothing is stored; a
            // Double 1.5, for example, is dropped silently.
            when (value) {
                is Long -> prefs.edit().putLong(name, value).apply()
                is String -> prefs.edit().putString(name, value).apply()
                is Int -> prefs.edit().putInt(name, value).apply()
                is Boolean -> prefs.edit().putBoolean(name, value).apply()
                is Float -> prefs.edit().putFloat(name, value).apply()
            }
        }

        /**
         * 取出int类型变量值
         * @param name 键名
         * @param defaultValue 默认初始值
         */
        fun getSharedPreferencesInt(name: String, defaultValue: Int) =
            prefs.getInt(name, defaultValue)

        /**
         * 取出string类型变量值
         * @param name 键名
         */
        fun getSharedPreferencesString(name: String) =
            prefs.getString(name,"")

        /**
         * 取出boolean类型变量值
         * @param name 键名
         * @param defaultValue 默认初始值
         */
        fun getSharedPreferencesBoolean(name: String, defaultValue: Boolean) =
            prefs.getBoolean(name, defaultValue)

        /**
         * 取出long类型变量值
         * @param name 键名
         * @param defaultValue 默认初始值
         */
        fun getSharedPreferencesLong(name: String, defaultValue: Long) =
            prefs.getLong(name, defaultValue)

    }
}
