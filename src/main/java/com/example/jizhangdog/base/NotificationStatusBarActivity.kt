/*
 * Applies the NotificationStatusBar setup to the window in onCreate, after super, for activities
 * that need it without BaseActivity's binding and ViewModel wiring.
 */
package com.example.jizhangdog.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.jizhangdog.utils.NotificationStatusBar

open class NotificationStatusBarActivity : AppCompatActivity(){
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NotificationStatusBar.setStatusBar(window)
    }
}
