/*
 * Shows a centred dialog with a title and a wheel picker listing the given strings, and reports
 * the chosen index to a listener. onCreate shortens each string for display, fills the picker,
 * restyles its divider through reflection and records the index whenever the wheel moves. The OK
 * button hands the constructor's type code and that recorded index to onPositive; Cancel only
 * dismisses.
 */
package com.brilavo.smarthome.dialog

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.widget.Button
import android.widget.NumberPicker
import android.widget.TextView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.view.TextColorNumberPicker
import com.brilavo.smarthome.view.singleClick

class RepairTypeDialog(
    context: Context,
    val type: Int,
    val sTitle: String,
    val strings: Array<String>,
    private val dialogItemClickListener: OnDialogItemClickListener?
) :
    BaseCenterDialog(context) {

    /**
     * Same length and order as strings, so a picker value maps straight back to an index in
     * strings.
     */
    private lateinit var displayValue: Array<String?>
    /**
     * Starts at 0 to match the picker's minValue, so pressing OK without scrolling reports the
     * first entry.
     */
    private var defaultIndex = 0


    override fun getLayoutId(): Int {
        return R.layout.dialog_repair_type
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        displayValue = arrayOfNulls(strings.size)
        for ((j, value) in strings.withIndex()) {
            var charSeq = value
            // Entries longer than 16 characters are cut to their first 14 plus " ...", so a
            // 20-character entry is shown as 18 characters.
            if (charSeq!=null && charSeq.length > 16) {
                charSeq = charSeq.substring(0, 14)
                charSeq += " ..."
            }
            displayValue[j] = charSeq
        }
        val title = findViewById<TextView>(R.id.title)
        title.text = sTitle
        val numberPicker1: TextColorNumberPicker = findViewById(R.id.numberpick)
        numberPicker1.displayedValues = displayValue
        numberPicker1.minValue = 0
        numberPicker1.maxValue = displayValue.size - 1
        // Blocking descendant focus stops the picker's child views, including its text field, from
        // taking focus, so entries are chosen only by scrolling.
        numberPicker1.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        // Without wrapping, the wheel stops at the first and last entries instead of cycling
        // round.
        numberPicker1.wrapSelectorWheel = false
        setNumberPickerDividerColor(numberPicker1)
        // Only the new value is kept; it is what OK reports later.
        numberPicker1.setOnValueChangedListener { numberPicker, i, i1 ->
            defaultIndex = i1
        }
        val cancel = findViewById<Button>(R.id.cancel)
        cancel.singleClick(800) {
            dismiss()
        }
        val ok = findViewById<Button>(R.id.ok)
        ok.singleClick(800) {
            if (dialogItemClickListener != null) {
                dialogItemClickListener.onPositive(it, type, defaultIndex)
                dismiss()
            }
        }
    }

    /**
     * Replaces NumberPicker's private divider drawable and divider height by finding its declared
     * fields by name. If a field is not found nothing changes, and failures while setting are only
     * printed.
     */
    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    pf.set(
                        numberPicker, context.resources.getDrawable(
                            R.mipmap.line_bg
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                } catch (e: Resources.NotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                // Declared fields of one class have unique names, so the search can stop at the
                // first match.
                break
            }
        }
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDividerHeight") {
                pf.isAccessible = true
                var pickerHeight = 1 // 此处设置分割线的高度
                try {
                    pf[numberPicker] = pickerHeight
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                break
            }
        }
    }
}
