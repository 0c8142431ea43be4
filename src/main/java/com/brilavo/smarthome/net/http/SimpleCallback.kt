/*
 * Default APICallback hooks: it never interrupts, does nothing on finish, and logs and toasts any
 * non-null failure message. Subclasses still supply onSuccess and the two-argument onFailed.
 */
package com.brilavo.smarthome.net.http

import android.util.Log
import com.brilavo.smarthome.SmartApplication
import com.brilavo.smarthome.utils.ToastHelper

abstract class SimpleCallback<T>:APICallback<T>() {
    override fun onInterrupt(): Boolean {
        return false
    }
    override fun onFinish() {
    }

    override fun onFailed(message: String?) {
        if (message != null) {
            Log.e("onFailed: ", message)
            ToastHelper.showMessage(SmartApplication.getInstance(), message, -1)
        }

    }

}
