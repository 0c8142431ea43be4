/*
 * Hosts the clock screen on fragment_clock; its updateData override has an empty body.
 */
package com.brilavo.smarthome.fragment.smart.clock

import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseSmartModelFragment

class ClockFragment : BaseSmartModelFragment(R.layout.fragment_clock) {

    override fun updateData() {

    }
}
