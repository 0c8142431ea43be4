/*
 * Declares a curtain function screen on BaseModelActivity, passing null and adding no members.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.curtain

import com.brilavo.smarthome.base.BaseModelActivity

class CurtainFunctionActivity : BaseModelActivity(null) {
}
