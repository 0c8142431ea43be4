/*
 * Only the four-argument onItemClick is abstract; the two-argument overload defaults to empty.
 */
package com.brilavo.smarthome.listener

import android.view.View

interface OnItemClickListener {

    fun onItemClick(item: Any?, position: Int) {}

    fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean)
}
