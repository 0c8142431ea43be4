/*
 * Settings screen whose layout BaseActivity gets from getLayoutId. It has no presenter, so
 * createPresenter returns null, and its only behaviour of its own is closing on the back button.
 */
package com.brilavo.smarthome.activity.settings

import android.os.Bundle
import android.widget.RelativeLayout
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.view.singleClick

/**
 * Settings screen opened from the Mine tab.
 */
class SettingsActivity : BaseActivity<BasePresenter<IView>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_settings
    }

    override fun createPresenter(): BasePresenter<IView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
    }
}
