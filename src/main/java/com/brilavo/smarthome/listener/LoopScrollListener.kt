/*
 * Callback with one method that receives the selected item as an integer.
 */
package com.brilavo.smarthome.listener

interface LoopScrollListener {

    fun onItemSelect(item: Int)

}
