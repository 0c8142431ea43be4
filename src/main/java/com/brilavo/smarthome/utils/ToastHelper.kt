/*
 * Shows centred toasts that use a custom layout with a text and an optional icon. One Toast is
 * kept in the companion so later messages reuse it. The first showMessage call inflates the view
 * and stores the toast in toast; after that, only the text view is updated before show.
 */
package com.brilavo.smarthome.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.brilavo.smarthome.R

class ToastHelper {

    companion object {
        var toast: Toast? = null
        private fun createToast(
            context: Context,
            msg: CharSequence,
            @DrawableRes ivRes: Int
        ): Toast {
            toast = Toast(context)
            val view = LayoutInflater.from(context).inflate(R.layout.view_toast, null)
            val ivHint = view.findViewById<ImageView>(R.id.iv_hint)
            val tvHint = view.findViewById<TextView>(R.id.tv_hint)
            tvHint.text = msg
            ivHint.visibility = View.GONE
            // -1 means no icon, so the image stays hidden.
            if (ivRes != -1) {
                ivHint.visibility = View.VISIBLE
                ivHint.setImageResource(ivRes)
            }
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            toast!!.view = view
            return toast!!
        }


        fun showMessage(context: Context, charSequence: CharSequence, @DrawableRes ivRes: Int = -1) {
            // The context and icon are used only when the toast is first built. Later calls
            // replace just the text, so an icon from the first message stays.
            if (toast == null) {
                toast = createToast(context, charSequence, ivRes)
            } else {
                val view = toast!!.view
                val tvHint = view.findViewById<TextView>(R.id.tv_hint)
                tvHint.text = charSequence
            }
            toast?.show()
        }

        fun showMessage(context: Context, @StringRes resId: Int, @DrawableRes ivRes: Int = -1) {
            showMessage(context, context.resources.getText(resId), ivRes)
        }


        fun showLooperMessage(context: Context, charSequence: CharSequence) {
            // Runs showMessage inside TaskUtils.runOnUiThread, always without an icon.
            TaskUtils.runOnUiThread(object :Runnable{
                override fun run() {
                    showMessage(context, charSequence, -1)
                }
            })
        }

        /**
         * Cancels only the shared toast. The field still holds it, so the next message reuses it.
         */
        fun cancel(){
            toast?.cancel()
        }
    }
}
