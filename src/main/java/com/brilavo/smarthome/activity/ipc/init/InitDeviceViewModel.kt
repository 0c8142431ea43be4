/*
 * Holds the init screen's isTwinkle and isReset LiveData flags, and both start false. setCheck
 * inverts isTwinkle and relies on that non-null starting value.
 */
package com.brilavo.smarthome.activity.ipc.init

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InitDeviceViewModel : ViewModel() {

    val isTwinkle = MutableLiveData<Boolean>()
    val isReset = MutableLiveData<Boolean>()

    init {

        isReset.value = false
        isTwinkle.value = false
    }

    fun setCheck() {
        isTwinkle.value = !isTwinkle.value!!
    }
}
