/*
 * Holds the in-call screen state as LiveData. initData records the call state and device type and
 * decides from that type whether the lock and camera-switch controls show. changeEnableVideo flips
 * the video flag.
 */
package com.brilavo.smarthome.activity.inCall

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class InCallViewModel : ViewModel() {
    // 通话状态
    val callState: MutableLiveData<Int> = MutableLiveData<Int>()

    // 设备类型
    var deviceType: String = ""

    // 显示名称
    val displayName = MutableLiveData<String>()

    // 是否显示锁门
    val isShowlock:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // 开启切换摄像头按钮
    val isShowCamera:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    // 是否显示麦克风
    val isEnableSound:MutableLiveData<Boolean> = MutableLiveData(false)

    // 是否显示摄像头
    val isEnableVideo:MutableLiveData<Boolean> = MutableLiveData(false)

    // 是否为竖屏
    val portrait:MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 初始化状态
     */
    fun initData(type:Int,deviceType:String){
        callState.value = type
        this.deviceType = deviceType
        // The lock shows only for "dev_outdoor" or "dev_outdoor_plate". Any other type, including
        // an empty one, hides it.
        isShowlock.value = (deviceType == "dev_outdoor" || deviceType == "dev_outdoor_plate")
        isShowCamera.value = (deviceType == "dev_indoor" || deviceType == "dev_indoor_admin")
    }

    /**
     * 打开关闭摄像头
     */
    fun changeEnableVideo(){
        // The flag starts false, so the first call turns video on.
        isEnableVideo.value = !isEnableVideo.value!!
    }

}
