/*
 * Full-width, centred dialog base: the constructor sets the window's size, gravity and dim before
 * any content exists. onCreate then inflates the layout a subclass names through getLayoutId and
 * turns off cancelling.
 */
package com.brilavo.smarthome.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.brilavo.smarthome.R

abstract class BaseCenterDialog : Dialog {

    constructor(context: Context) : super(context, R.style.customDialog) {
        initWindow()
    }

    private fun initWindow() {
        window!!.run {
            //消除padding
            decorView.setPadding(0, 0, 0, 0)
            //设置窗口大小
            val lp: WindowManager.LayoutParams = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            //设置背景变暗程度
            lp.dimAmount = 0.7f
            // The params must be assigned back to the window; editing the copy alone does not
            // change the window.
            attributes = lp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        //不能手动点击取消
        setCancelable(false)
    }

    override fun show() {
        super.show()
    }

    protected abstract fun getLayoutId(): Int
}
