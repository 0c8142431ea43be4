package com.brilavo.smarthome.activity.defence

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.base.IView
import com.brilavo.smarthome.databinding.LayoutPopularDefenceBinding
import com.brilavo.smarthome.databinding.LayoutPopularToggleBinding
import com.brilavo.smarthome.fragment.popular.PopularViewModel
import com.brilavo.smarthome.fragment.security.record.RecordFragment
import com.brilavo.smarthome.view.singleClick

/**
 * Security screen opened from the favourites tab: the security mode (away, home, disarmed) and the
 * security message log.
 */
class DefenceActivity : BaseActivity<BasePresenter<IView>>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_defence
    }

    /**
     * No presenter; the view model serves this screen.
     */
    override fun createPresenter(): BasePresenter<IView>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        // The security mode card and its three toggles are bound to a PopularViewModel, whose
        // setDefence the toggles call; it loads the families that make them visible.
        val model = ViewModelProvider(this).get(PopularViewModel::class.java)
        model.mContext = this
        model.init()
        // Both cards share the one model, so a change made through either shows in both.
        LayoutPopularDefenceBinding.bind(findViewById(R.id.layout_defence)).let {
            it.data = model
            // Without a lifecycle owner the bindings would not observe LiveData in the model.
            it.lifecycleOwner = this
        }
        LayoutPopularToggleBinding.bind(findViewById(R.id.layout_toggle)).let {
            it.data = model
            it.lifecycleOwner = this
        }
        // Added once; a recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fl_container, RecordFragment.newInstance())
                .commit()
        }
    }
}
