/*
 * Holds the update dialog's state as LiveData for data binding. progress starts at 0, isDown
 * starts from the download flag in Settings, and the text starts empty. initData fills in the
 * update way, the text and the version name from a VersionBean.
 */
package com.brilavo.smarthome.fragment.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.entity.VersionBean

class UpdateViewModel : ViewModel() {

    val type = MutableLiveData<Int>()
    val progress = MutableLiveData<Int>()
    val updateType = MutableLiveData<Int>()
    val context = MutableLiveData<String>()
    val isDown = MutableLiveData<Boolean>()
    var versionName = ""

    init {
        progress.value = 0
        isDown.value = Settings.isDownLoading()
        context.value = ""
    }

    fun initData(versionBean: VersionBean) {
        updateType.value = versionBean.upgradeWay
        context.value = versionBean.upgradeCopy
        versionName = versionBean.versionName
    }

    fun setCheckIgnore(isCheck: Boolean) {
        // When unchecked, an empty string is stored instead. versionName is empty until initData
        // has run.
        if (isCheck) {
            Settings.setIgnoreVersion(versionName)
        } else {
            Settings.setIgnoreVersion("")
        }
    }

}
