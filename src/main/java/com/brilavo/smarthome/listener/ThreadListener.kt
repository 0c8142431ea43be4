/*
 * Callback for background work where every stage has an empty default, so implementers override
 * stages selectively.
 */
package com.brilavo.smarthome.listener

interface ThreadListener<T> {

    fun onThreadStart() {}

    fun onThreadFinish(list: MutableList<T>?) {}

    fun onThreadResult(value: String?) {}

    fun onThreadError() {}

    fun onThreadTimeOut() {}
}
