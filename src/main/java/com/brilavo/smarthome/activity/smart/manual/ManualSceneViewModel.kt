/*
 * Holds the manual scene's state as LiveData: a name, an enable flag that starts false, and the
 * task list that ManualSceneActivity observes and appends to.
 */
package com.brilavo.smarthome.activity.smart.manual

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brilavo.smarthome.entity.TaskBean

class ManualSceneViewModel : ViewModel() {
    /**
     * ManualSceneActivity assigns this in initViewModel.
     */
    lateinit var context: Activity
    val name = MutableLiveData<String?>()
    val enable = MutableLiveData<Boolean?>()
    val taskList = MutableLiveData<List<TaskBean?>?>()

    init {
        enable.value = false
    }

    fun initData() {

    }
}
