/*
 * Callback that receives a position and an optional object of any type.
 */
package com.brilavo.smarthome.listener

interface FragmentListener {

    fun showFragmentlistener(position: Int, obj: Any?)

}
