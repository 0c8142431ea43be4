/*
 * Dialog callback set where all three methods default to empty, so each override is optional.
 */
package com.brilavo.smarthome.listener

import android.view.View

interface OnDialogItemClickListener {

    /**
    确认
     */
    fun onPositive(v: View, type: Int, value: Int) {}

    /**
    取消
     */
    fun onNegative(type: Int) {}

    fun onPositive(value: String) {}

}
