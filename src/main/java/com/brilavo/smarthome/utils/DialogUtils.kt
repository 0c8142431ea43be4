/*
 * Builds and shows two kinds of dialog from an Activity: a message dialog with a single OK button,
 * and a date picker whose choice is formatted and passed to the caller's listener. Each call
 * builds a new dialog and keeps no state between calls. In the picker, one isShowHourMin flag
 * controls both the hour and minute columns and the format of the returned string, so the string
 * matches what the user saw.
 */
package com.brilavo.smarthome.utils

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bigkoo.pickerview.TimePickerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import java.util.Calendar
import java.util.Date

object DialogUtils {

    fun showErrorDialog(activity: Activity, message: String?) {
        // A null parent is passed because the AlertDialog supplies the container once the view is
        // set.
        val view = LayoutInflater.from(activity).inflate(R.layout.view_text, null)
        val tvMsg = view.findViewById<TextView>(R.id.tv_view_text_msg)
        tvMsg.text = message

        // Because the dialog is not cancelable, back presses and outside taps are ignored, so only
        // OK closes it.
        AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .setPositiveButton(activity.getString(R.string.ok)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    fun showDateViewDialog(
        activity: Activity,
        title: String,
        isShowHourMin: Boolean,
        onDialogItemClickListener: OnDialogItemClickListener,
    ) {
        val alertViewBuilder =
            TimePickerView.Builder(activity, object : TimePickerView.OnTimeSelectListener {
                override fun onTimeSelect(date: Date?, v: View?) {
                    var dateStr = ""
                    // The hour/minute columns shown to the user decide which DateUtils format is
                    // used.
                    if (isShowHourMin) {
                        dateStr = DateUtils.formatFor(date!!, DateUtils.FORM_YMDHM)
                    } else {
                        dateStr = DateUtils.formatFor(date!!, DateUtils.FORM_SIMPLY_D)
                    }

                    onDialogItemClickListener.onPositive(dateStr)
                }
            })
        // The current time is both the initial selection and the start of the range, so earlier
        // dates cannot be picked.
        val selectedDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // This calls Calendar.set(year, month, day), and months start at 0, so the upper bound is
        // 1 February 2100.
        endDate[2100, 1] = 1
        // The flags and labels go year, month, day, hour, minute, second, so seconds never show.
        // The center text color -0x1000000 is opaque black (0xFF000000).
        alertViewBuilder.setType(
            booleanArrayOf(
                true,
                true,
                true,
                isShowHourMin,
                isShowHourMin,
                false
            )
        )
            .setLabel(
                "年",
                "月",
                "日",
                "时",
                "分",
                ""
            )
            .isCenterLabel(false)
            .setDividerColor(activity.resources.getColor(R.color.color_E5))
            .setTextColorCenter(-0x1000000)
            .setTextColorOut(activity.resources.getColor(R.color.gray_90))
            .setContentSize(activity.resources.getDimension(R.dimen.dp_7).toInt()) //字体大小
            .setDate(selectedDate)
            .setLineSpacingMultiplier(activity.resources.getDimension(R.dimen.dp_4))
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .setRangDate(selectedDate, endDate)
            .setCancelColor(activity.resources.getColor(R.color.black))
            .setSubmitColor(activity.resources.getColor(R.color.color_accent))
            .setTitleText(title)
            .setDecorView(null)
            .build().show()
    }
}
