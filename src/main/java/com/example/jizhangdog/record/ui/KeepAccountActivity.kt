/*
 * Hosts the bookkeeping screen by setting record_activity_keep_account as its content and adds no
 * handlers of its own.
 */
package com.example.jizhangdog.record.ui

import android.os.Bundle
import com.example.jizhangdog.R
import com.example.jizhangdog.base.NotificationStatusBarActivity

/**
 * 描述 记账界面
 */
class KeepAccountActivity : NotificationStatusBarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.record_activity_keep_account)
    }
}
