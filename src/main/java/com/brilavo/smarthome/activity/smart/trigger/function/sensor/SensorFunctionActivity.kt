/*
 * Activity with no members of its own; everything comes from BaseModelActivity(null).
 */
package com.brilavo.smarthome.activity.smart.trigger.function.sensor

import com.brilavo.smarthome.base.BaseModelActivity

class SensorFunctionActivity : BaseModelActivity(null) {
}
