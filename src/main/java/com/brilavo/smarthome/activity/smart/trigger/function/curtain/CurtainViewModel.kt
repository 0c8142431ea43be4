/*
 * A curtain view model on FunctionViewModel whose initData hook does nothing.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.curtain

import com.brilavo.smarthome.activity.smart.trigger.FunctionViewModel

class CurtainViewModel : FunctionViewModel() {
    override fun initData() {

    }
}
