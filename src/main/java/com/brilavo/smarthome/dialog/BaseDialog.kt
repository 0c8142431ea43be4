package com.brilavo.smarthome.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.WindowManager
import com.brilavo.smarthome.R

/**
 * Base of the app's cancelable dialogs: full width, wrapping its layout. Unlike BaseCenterDialog,
 * back and outside touches close it unless a subclass stops them.
 */
abstract class BaseDialog(context: Context) : Dialog(context, R.style.customDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        // Full width, with height following the content. This is skipped when the dialog has no
        // window.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Must return a layout resource id, which onCreate installs as the content.
     */
    protected abstract fun getLayoutId(): Int
}
