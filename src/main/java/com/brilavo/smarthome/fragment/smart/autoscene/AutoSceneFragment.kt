/*
 * Hosts the automatic-scene screen on fragment_auto_scene; its updateData override has an empty
 * body.
 */
package com.brilavo.smarthome.fragment.smart.autoscene

import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseSmartModelFragment

class AutoSceneFragment : BaseSmartModelFragment(R.layout.fragment_auto_scene) {

    override fun updateData() {

    }
}
