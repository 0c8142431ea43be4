/*
 * Progress callback: onUpdate reports a value and onEnd signals completion, and both are abstract.
 */
package com.brilavo.smarthome.listener

interface OnUpdateListener {

    /**
     * @param value 百分比
     */
    fun onUpdate(value: Int, forUser: Boolean)
    fun onEnd()

}
