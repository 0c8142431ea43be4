/*
 * Empty view model that AlarmActivity binds to its layout as data.
 */
package com.brilavo.smarthome.activity.smart.alarm

import androidx.lifecycle.ViewModel

class AlarmViewModel : ViewModel() {
}
