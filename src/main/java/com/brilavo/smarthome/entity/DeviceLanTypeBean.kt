package com.brilavo.smarthome.entity

/**
 * 局域网设备类型
 */
data class DeviceLanTypeBean(
    //设备类型
    val name:String,
    //下方包含的型号
    val model:List<DeviceModelBean>
)
