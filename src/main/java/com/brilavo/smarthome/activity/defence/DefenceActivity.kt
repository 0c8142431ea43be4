package com.brilavo.smarthome.activity.defence

import android.os.Bundle
import android.widget.RelativeLayout
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.fragment.security.record.RecordFragment
import com.brilavo.smarthome.view.singleClick

/**
 * Security screen opened from the favourites tab; shows the security message log.
 */
class DefenceActivity : BaseActivity<BasePresenter<IView>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_defence
    }

    override fun createPresenter(): BasePresenter<IView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        // Added once; a recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, RecordFragment.newInstance())
                .commit()
        }
    }
}
