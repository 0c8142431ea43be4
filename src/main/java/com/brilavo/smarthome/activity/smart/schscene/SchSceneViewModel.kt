/*
 * Empty view model that SchSceneActivity binds to its layout as data.
 */
package com.brilavo.smarthome.activity.smart.schscene

import androidx.lifecycle.ViewModel

class SchSceneViewModel : ViewModel() {

}
