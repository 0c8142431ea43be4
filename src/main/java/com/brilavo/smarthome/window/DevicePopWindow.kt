/*
 * Popup window that holds an optional bottom text, empty by default.
 */
package com.brilavo.smarthome.window

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow

class DevicePopWindow : PopupWindow {

    private var bottomText = ""

    constructor(ctx: Context) : super(ctx) {
        init(ctx, "")
    }

    constructor(ctx: Context, text: String) : super(ctx) {
        init(ctx, text)
        // The field is assigned after `init` runs, so `init` sees the text only through its
        // parameter.
        bottomText = text
    }

    private fun init(context: Context, text: String) {
        val mInflater = LayoutInflater.from(context)
    }

}
