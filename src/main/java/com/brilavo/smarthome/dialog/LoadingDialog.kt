/*
 * Spinner dialog with a message. The companion's showLoading and hideLoading keep one shared
 * instance plus the context it was built on, and do their work through TaskUtils' handler.
 * onCreate starts a steady rotation on the icon and show writes the current message. An empty back
 * handler and the base class's non-cancelable setting leave hideLoading as the way to close it.
 */
package com.brilavo.smarthome.dialog

import android.content.Context
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.utils.TaskUtils

/**
 * 加载弹框
 */
class LoadingDialog(context: Context) : BaseCenterDialog(context) {
    private var message: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_loading
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val rotateAnimation = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_circle_rotate
        )
        //线性插值器：保持匀速旋转
        val lin = LinearInterpolator()
        rotateAnimation.setInterpolator(lin)
        findViewById<ImageView>(R.id.iv_loading).startAnimation(rotateAnimation)
    }

    override fun show() {
        super.show()
        // The message is set on every show, so a reused dialog displays the one from the latest
        // showLoading call.
        findViewById<TextView>(R.id.tv_msg).text = message
    }

    override fun onBackPressed() {

    }

    companion object {
        private var loadingDialog: LoadingDialog? = null
        private var loadingContext: Context? = null

        /**
         * Posting to the handler lets callers use it from any thread. Only one instance exists, so
         * a second call with the same context reuses it with a new message; a call with another
         * context replaces it with a dialog built on that context.
         */
        fun showLoading(context: Context, message: String?) {
            TaskUtils.handler().post {
                if (loadingDialog == null || loadingContext !== context) {
                    try {
                        // An IllegalArgumentException from dismissing the old dialog is ignored,
                        // so the new dialog is still built and shown.
                        if (loadingDialog?.isShowing == true) loadingDialog!!.dismiss()
                    } catch (e: IllegalArgumentException) {
                    }
                    loadingDialog = LoadingDialog(context)
                    loadingContext = context
                }
                loadingDialog!!.setMessage(message)
                loadingDialog!!.show()
            }
        }

        fun hideLoading() {
            TaskUtils.handler().post {
                if (loadingDialog != null && loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
                // Both fields are cleared even when nothing was showing, so the next showLoading
                // always builds a fresh dialog.
                loadingDialog = null
                loadingContext = null
            }
        }
    }
}
