/*
 * Base fragment for screens driven by a presenter. onCreateView inflates the subclass layout and
 * then creates and attaches the presenter. onDestroy detaches it before the superclass teardown.
 * It also switches child screens: the whole fragment list is hidden in one parent-manager
 * transaction and one fragment is shown.
 */
package com.brilavo.smarthome.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import me.yokeyword.fragmentation.SupportFragment

abstract class BaseFragment<T : BaseFgPresenter<*>> : SupportFragment() {

    private val TAG = "BaseFragment"
    var mPresenter: T? = null
    /**
     * It starts as an empty list, so showFragment works before setFragmentList is called; it then
     * only shows the given fragment.
     */
    var mFragmentList: List<Fragment> = mutableListOf()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(getLayoutId(), container, false)

        // The presenter attaches before the view is returned, so it exists before onViewCreated
        // runs.
        onAttach()

        return view
    }

    abstract fun getLayoutId(): Int
    abstract fun createPresenter(): T?

    private fun onAttach() {
        mPresenter = createPresenter()
        mPresenter?.onAttach()
    }

    private fun onUntied() {
        mPresenter?.onUntied()
    }

    override fun onDestroy() {
        onUntied()
        super.onDestroy()
    }

    /**
     * 把Fragment集合赋值
     */
    open fun setFragmentList(list: List<Fragment>) {
        mFragmentList = list
    }

    /**
     * 顯示Fragment
     */
    open fun showFragment(currentFragment: Fragment) {
        if (mFragmentList == null) {
            Log.d(TAG, "mFragmentList: null")
            return
        }
        // The transaction uses the parent manager, so the listed fragments must have been added
        // there.
        val fragmentTransaction = parentFragmentManager.beginTransaction()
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
        // Here the caller's transaction is left open and showFragment commits it.
        if (mFragmentList.isNotEmpty()) {
            for (fragment in mFragmentList) {
                fragmentTransaction.hide(fragment)
            }
        }
    }

    /**
     * Unlike hideAllFragment, this commits the transaction itself, but only when the list is
     * non-empty; with an empty list the caller must commit.
     */
    fun hideAllFragmentImpl(fragmentTransaction: FragmentTransaction) {
        if (mFragmentList.isNotEmpty()) {
            for (fragment in mFragmentList) {
                fragmentTransaction.hide(fragment)
            }
            fragmentTransaction.commit()
        }
    }
}
