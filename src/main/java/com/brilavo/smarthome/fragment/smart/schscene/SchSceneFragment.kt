/*
 * An empty scene page whose updateData does nothing, shown with its own layout.
 */
package com.brilavo.smarthome.fragment.smart.schscene

import com.brilavo.smarthome.R
import com.brilavo.smarthome.base.BaseSmartModelFragment

class SchSceneFragment : BaseSmartModelFragment(R.layout.fragment_schedule_scene) {
    override fun updateData() {

    }
}
