/*
 * Shows the About screen. It inflates activity_about through data binding, closes on the back
 * button, and fills tv_version with the installed package's version name.
 */
package com.brilavo.smarthome.activity.about

import android.os.Bundle
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.view.singleClick

/**
 * About screen opened from the Mine tab: shows the app's version.
 */
class AboutActivity : BaseModelActivity(null) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding only gets a lifecycle owner; the views below are found by id.
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_about).lifecycleOwner = this
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        findViewById<TextView>(R.id.tv_version).text =
            packageManager.getPackageInfo(packageName, 0).versionName
    }
}
