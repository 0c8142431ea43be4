/*
 * Gives every dialog a transparent, centered, full-width window with content height and a 0.7 dim.
 * The settings are applied again on every resume. dialog!! throws when the fragment has no dialog.
 */
package com.brilavo.smarthome.base

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {
    override fun onResume() {
        super.onResume()
        val win = dialog!!.window
        win!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        val params = win.attributes
        params.gravity = Gravity.CENTER
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        win.attributes = params
        win.setDimAmount(0.7f)
    }
}
