/*
 * Declares a heating function screen on BaseModelActivity, passing null and adding no members.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.heating

import com.brilavo.smarthome.base.BaseModelActivity

class HeatingFunctionActivity : BaseModelActivity(null) {
}
