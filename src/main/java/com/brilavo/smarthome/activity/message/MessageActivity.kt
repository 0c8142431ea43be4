/*
 * Shows the message screen: a back button, a title and three tabs, with the layout bound to a
 * MessageViewModel. onCreate gets the view model, sets the content through data binding, then
 * calls initView to wire the views. The tab listener is attached before the tabs are added, so the
 * first tab, added as selected, also passes through it and mCurrentType tracks the chosen position
 * from the start.
 */
package com.brilavo.smarthome.activity.message

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityMessageBinding
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_message.*

class MessageActivity : BaseModelActivity(null) {

    private lateinit var mMessageViewModel: MessageViewModel
    private var mCurrentType = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this activity, so the same instance survives configuration changes.
        mMessageViewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        val mDataBinding: ActivityMessageBinding =
                DataBindingUtil.setContentView(this, R.layout.activity_message)
        mDataBinding.setData(mMessageViewModel)
        mDataBinding.lifecycleOwner = this

        initView()
    }

    private fun initView() {
        img_common_back.singleClick {
            finish()
        }

        tv_common_title.setText(R.string.text_message)


        // A transparent ripple removes the press highlight on the tabs.
        tabLayout.tabRippleColor = ColorStateList.valueOf(resources.getColor(R.color.transparent))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabSelected(tab: TabLayout.Tab) {

                mCurrentType = tab.position

            }

        })

        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_message_notice), 0, true)
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_message_system), 1)
        tabLayout.addTab(tabLayout.newTab().setText(R.string.text_alarm_record), 2)

    }

}
