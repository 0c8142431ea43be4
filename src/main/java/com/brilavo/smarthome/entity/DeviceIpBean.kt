package com.brilavo.smarthome.entity

/**
 * 设备的Ip配置
 */
data class DeviceIpBean (
    var isAuto:Boolean,
    var ip:String,
    var subnet:String,
    var gateway:String,
    var firstDns:String,
    var dns:String
)
