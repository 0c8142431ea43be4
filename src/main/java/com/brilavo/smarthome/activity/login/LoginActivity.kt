/*
 * Hosts login and register as two fragments in one container, switched by a two-tab TabLayout.
 * onCreate builds both fragments before initView, because the tab listener reads those lateinit
 * fields. Adding the login tab as selected then fires the listener, so login shows first. A
 * successful registration selects that tab again.
 */
package com.brilavo.smarthome.activity.login

import android.app.Activity
import android.content.res.ColorStateList
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.start.PrivacyFragment
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.base.BasePresenter
import com.brilavo.smarthome.fragment.login.LoginFragment
import com.brilavo.smarthome.fragment.register.RegisterFragment
import kotlinx.android.synthetic.main.activity_login.*

/**
 *  登录界面视图层
 */
class LoginActivity : BaseActivity<BasePresenter<*>>(), RegisterFragment.RegisterSuccess {

    companion object {

        //启动类跳转
        fun IntentFor(activity: Activity, isKicked: Boolean) {
            val intent = Intent(activity, LoginActivity::class.java)
                .putExtra("isKicked", isKicked)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
            activity.finish()
        }
    }

    private var TYPE_LOGIN = 0
    private val TYPE_REGISTER = 1

    private lateinit var mLoginFragment: LoginFragment
    private lateinit var mRegisterFragment: RegisterFragment

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFragment()

        // Zero is the fully transparent ARGB color, and the fullscreen layout flag lets content
        // draw under the status bar.
        window.statusBarColor = 0
        val decorView = window.decorView
        var option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option

        initView()

    }

    private fun initView() {

        tab.setTabRippleColor(ColorStateList.valueOf(resources.getColor(R.color.transparent)))

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only position 0 maps to login; any other position, such as 1 for the second tab,
                // shows register.
                when (tab.position) {
                    TYPE_LOGIN -> {
                        showFragment(mLoginFragment)
                    }
                    else -> {
                        showFragment(mRegisterFragment)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
        // The listener is already attached, so this selected add triggers it and shows the login
        // fragment.
        tab.addTab(
            tab.newTab().setText(R.string.text_login), TYPE_LOGIN, true
        )
        tab.addTab(
            tab.newTab().setText(R.string.text_register), TYPE_REGISTER
        )

        // Shown on every creation of this screen while the privacy setting is false.
        if (!Settings.agreePrivacy) {
            val privacyFragment = PrivacyFragment()
            privacyFragment.show(supportFragmentManager, "privacy")
        }
    }


    private fun initFragment() {

        mLoginFragment = LoginFragment()
        mRegisterFragment = RegisterFragment()

        val list = ArrayList<Fragment>()
        list.add(mLoginFragment)
        list.add(mRegisterFragment)
        setFragmentList(list)

        // Both fragments sit in the same container; which one is visible is left to showFragment.
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.flv_contain, mLoginFragment)
        fragmentTransaction.add(R.id.flv_contain, mRegisterFragment)
        fragmentTransaction.commit()
    }

    override fun OnRegisterSuccess() {
        // Selecting the login tab fires the listener; getTabAt gives null for a missing position,
        // and then nothing happens.
        tab.getTabAt(TYPE_LOGIN)?.select()
    }
}
