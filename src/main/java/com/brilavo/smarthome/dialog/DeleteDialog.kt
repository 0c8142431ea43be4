/*
 * Confirm dialog with a title, body text and two buttons. The setters store the labels, and show
 * writes them into the views each time. Only the positive button reports to the listener, passing
 * 0 and 0 as its extra arguments; the negative button and close icon just dismiss.
 */
package com.brilavo.smarthome.dialog

import android.content.Context
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.view.singleClick

class DeleteDialog(
    context: Context,
    val dialogItemClickListener: OnDialogItemClickListener?
) : BaseDialog(context) {

    private var mTitle: String? = null

    private var contextText: String? = null

    private var mString_positive: String? = null

    private var mString_negative: String? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_delete
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        findViewById<Button>(R.id.btn_positive).singleClick {
            // With no listener, the positive button does nothing, not even dismiss, so the dialog
            // stays open.
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onPositive(it, 0, 0)
                dismiss()
            }
        }
        findViewById<Button>(R.id.btn_negative).singleClick {
            dismiss()
        }
        findViewById<ImageView>(R.id.img_close).singleClick {
            dismiss()
        }
    }

    /**
     * These setters only store values, since the views are refreshed only in show; call them
     * before showing.
     */
    fun setDialogTitle(title: String?) {
        mTitle = title
    }

    fun setContext(context: String?) {
        contextText = context
    }

    fun setPositive(string_positive: String?) {
        mString_positive = string_positive
    }

    fun setNegative(string_negative: String?) {
        mString_negative = string_negative
    }

    /**
     * 更新View
     */
    private fun updateView() {
        findViewById<TextView>(R.id.title).text = mTitle
        findViewById<TextView>(R.id.text_context).text = contextText
        findViewById<Button>(R.id.btn_positive).text = mString_positive
        findViewById<Button>(R.id.btn_negative).text = mString_negative
    }

    override fun show() {
        // updateView runs after super.show, which creates the dialog and sets its content, so
        // findViewById can find the views. A setter called while showing takes effect on the next
        // show.
        super.show()
        updateView()
    }
}
