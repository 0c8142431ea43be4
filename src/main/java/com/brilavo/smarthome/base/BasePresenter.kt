package com.brilavo.smarthome.base

import android.app.Activity

/**
 * Presenter bound to an activity; the activity itself serves as the view.
 */
open class BasePresenter<V : IView?>(activity: Activity) : IPresenter<V> {

    /**
     * Null until onAttach and again after onUntied, so check it before use from callbacks.
     */
    var mView: V? = null
    val mContext: Activity = activity

    override fun onAttach() {
        // The cast is unchecked, so the activity must implement V.
        @Suppress("UNCHECKED_CAST")
        mView = mContext as V
    }

    override fun onUntied() {
        mView = null
    }

    fun getString(resId: Int, vararg formatArgs: Any): String {
        return mContext.getString(resId, *formatArgs)
    }
}
