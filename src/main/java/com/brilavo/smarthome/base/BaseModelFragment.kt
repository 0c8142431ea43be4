package com.brilavo.smarthome.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Fragment base for the view-model screens: inflates getItemLayoutId() unless a subclass builds
 * its view itself (data binding).
 */
abstract class BaseModelFragment(private val layoutId: Int) : Fragment() {

    /**
     * Override this to choose the layout at run time instead of using the constructor's.
     */
    open fun getItemLayoutId(): Int {
        return layoutId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(getItemLayoutId(), container, false)
    }
}
