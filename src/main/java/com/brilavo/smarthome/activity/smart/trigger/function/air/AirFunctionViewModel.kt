/*
 * Extends FunctionViewModel, adding a deviceId field and overriding initData with an empty body.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.air

import com.brilavo.smarthome.activity.smart.trigger.FunctionViewModel

class AirFunctionViewModel : FunctionViewModel(){

    var deviceId: String=""
    override fun initData() {
    }
}
