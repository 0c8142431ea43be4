/*
 * Base activity without a presenter. It registers with SmartAppManager on create and unregisters
 * on destroy. It also sets a transparent status bar with full-screen layout.
 */
package com.brilavo.smarthome.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.brilavo.smarthome.SmartAppManager

abstract class BaseModelActivity(val itemLayoutId: Int? = null) : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SmartAppManager.addActivity(this)
        initNavigationBarStatus()
        // When no layout id is passed, the subclass must call setContentView itself.
        itemLayoutId?.let {
            setContentView(itemLayoutId)
        }
    }

    /**
     * 设置状态栏样式
     */
    private fun initNavigationBarStatus() {
        // On API 23 and above the flags set below replace this one.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
        // This must come before any setContentView, including the one that follows in onCreate.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        SmartAppManager.removeActivityStack(this)
    }
}
