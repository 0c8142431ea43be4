/*
 * An empty ViewModel that CreateIconActivity binds as its layout data.
 */
package com.brilavo.smarthome.activity.smart.icon

import androidx.lifecycle.ViewModel

class IconViewModel : ViewModel() {

}
