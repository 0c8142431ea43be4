/*
 * Shows a scrollable hint rendered from HTML and reports which of its two buttons was pressed.
 * Back presses are ignored, so the dialog closes only through Cancel, which calls onNegative(0),
 * or OK, which calls onPositive(""), each after dismissing. When the rendered text spans several
 * lines, its first line becomes the title.
 */
package com.brilavo.smarthome.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.view.singleClick

class ShowHintDialog(context: Context, val text: String, val isCustom: Boolean, private val dialogItemClickListener: OnDialogItemClickListener?) :
    BaseDialog(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_hint
    }

    override fun onBackPressed() {
        // back press does not close this dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val cancel = findViewById<MaterialButton>(R.id.btn_cancel)
        cancel!!.singleClick(800) {
            dismiss()
            dialogItemClickListener?.onNegative(0)
        }
        val ok = findViewById<MaterialButton>(R.id.btn_ok)
        ok!!.singleClick(800) {
            dismiss()
            dialogItemClickListener?.onPositive("")
        }
        val info = findViewById<TextView>(R.id.tv_info)
        // Lets the body text scroll when it is taller than its view.
        info.movementMethod = ScrollingMovementMethod.getInstance()
        // Compact mode renders the HTML into styled text; splitting it on newlines decides whether
        // a title can be taken from the first line.
        val html = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        val contextList = html.split("\n")
        if( contextList.isNotEmpty()) {
            if( contextList.size>1) {
                val title = contextList[0]
                val titleTextView = findViewById<TextView>(R.id.tv_hint_title)
                titleTextView.text = title

                // Skips the title and its newline while keeping the body's styling: for
                // "Notice\nRead this" the title is "Notice" and the body "Read this".
                val context =  html.subSequence(title.length+1, html.length)
                val info = findViewById<TextView>(R.id.tv_info)
                info.text = context
            } else {
                // A one-line text has no title of its own, so custom hints get a fixed title and
                // others keep the layout's.
                if( isCustom) {
                    val titleTextView = findViewById<TextView>(R.id.tv_hint_title)
                    titleTextView.text = "人脸用户隐私协议"
                }

                val info = findViewById<TextView>(R.id.tv_info)
                info.text = html
            }
        }
    }
}
