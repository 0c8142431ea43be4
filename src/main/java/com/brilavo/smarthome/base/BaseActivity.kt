/*
 * Base activity for screens driven by a presenter. In onCreate it registers itself with
 * SmartAppManager, sets up the status bar, sets the subclass layout, then creates and attaches the
 * presenter. In onDestroy it detaches the presenter and unregisters. It also switches between
 * sibling fragments by hiding the whole list and showing one.
 */
package com.brilavo.smarthome.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.brilavo.smarthome.SmartAppManager
import me.yokeyword.fragmentation.SupportActivity

abstract class BaseActivity<T : BasePresenter<*>> : SupportActivity() {

    private val TAG = "BaseActivity"
    var mPresenter: T? = null
    /**
     * This is read inside onCreate, so a new value only takes effect if set before super.onCreate
     * runs.
     */
    var isFullScreen: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        SmartAppManager.addActivity(this)

        // This must run before setContentView, because the platform only accepts window feature
        // requests before content is added.
        initNavigationBarStatus()
        setContentView(getLayoutId())
        onAttach()
    }
    /**
     * 设置状态栏样式
     */
    private fun initNavigationBarStatus() {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (isFullScreen) {
            window.statusBarColor = Color.TRANSPARENT
        } else {
            window.statusBarColor = Color.WHITE
        }
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        // On API 23 and above this replaces the earlier LAYOUT_STABLE value with full-screen
        // layout and dark status bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            decorView.systemUiVisibility = option
        }
    }

    private fun onAttach() {
        // The presenter is created after setContentView, so it can reach views as soon as it
        // attaches.
        mPresenter = createPresenter()
        mPresenter?.onAttach()
    }

    private fun onUntied() {
        mPresenter?.onUntied()
    }

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): T?
    lateinit var mFragmentList: List<Fragment>

    /**
     * 把Fragment集合赋值
     */
    fun setFragmentList(list: List<Fragment>) {
        mFragmentList = list
    }

    /**
     * 顯示Fragment
     */
    fun showFragment(currentFragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        /* 隐藏所有Fragment */
        hideAllFragment(fragmentTransaction)
        /* 显示要显示的Fragment */
        fragmentTransaction.show(currentFragment)
        /* 提交修改 */
        fragmentTransaction.commit()
    }

    /**
     * 隐藏所有Fragment
     *
     * @param fragmentTransaction fragmentTransaction
     */
    private fun hideAllFragment(fragmentTransaction: FragmentTransaction) {
        for (fragment in mFragmentList) {
            fragmentTransaction.hide(fragment)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached on every destroy, so it must not keep calling the view after
        // this point.
        onUntied()
        SmartAppManager.removeActivityStack(this)
    }
}
