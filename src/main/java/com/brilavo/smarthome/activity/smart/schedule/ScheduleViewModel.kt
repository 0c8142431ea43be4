/*
 * Empty view model that ScheduleActivity binds to its layout as data.
 */
package com.brilavo.smarthome.activity.smart.schedule

import androidx.lifecycle.ViewModel

class ScheduleViewModel : ViewModel() {

}
