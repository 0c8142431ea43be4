/*
 * Declares a fresh function screen on BaseModelActivity, passing null and adding no members.
 */
package com.brilavo.smarthome.activity.smart.trigger.function.fresh

import com.brilavo.smarthome.base.BaseModelActivity

class FreshFunctionActivity : BaseModelActivity(null) {
}
