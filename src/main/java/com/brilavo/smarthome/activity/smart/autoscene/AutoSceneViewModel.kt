/*
 * Exposes the scene name as LiveData for the bound layout. It starts unset (null).
 */
package com.brilavo.smarthome.activity.smart.autoscene

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class AutoSceneViewModel : ViewModel() {
    val name: MutableLiveData<String> = MutableLiveData()
}
