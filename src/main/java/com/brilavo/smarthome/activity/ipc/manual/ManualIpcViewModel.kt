/*
 * Holds the serial and code for the manual-entry form, both starting as empty strings.
 */
package com.brilavo.smarthome.activity.ipc.manual

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ManualIpcViewModel : ViewModel() {
    val sn = MutableLiveData<String>()
    val code = MutableLiveData<String>()

    init {
        sn.value = ""
        code.value = ""
    }
}
