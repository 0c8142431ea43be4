/*
 * A presenter bound to a fragment: onAttach casts that fragment to view type V, and onUntied
 * clears it, which isViewAttached reports.
 */
package com.brilavo.smarthome.base

import androidx.fragment.app.Fragment

open class BaseFgPresenter<V : IView>(fragment: Fragment) : IPresenter<V> {

    var mView: V? = null
    val mContext: Fragment

    init {
        mContext = fragment
    }

    override fun onAttach() {
        mView = mContext as V
    }

    override fun onUntied() {
        mView = null
    }

    fun isViewAttached(): Boolean {
        return mView != null
    }
    fun getString(resId: Int): String {
        return mContext.getString(resId)
    }

}
