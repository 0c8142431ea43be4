/*
 * Pairs a virtual device's display name with its marker color string.
 */
package com.brilavo.smarthome.entity

data class VirtualDisplayBean(
    val virtualDisplay:String,//虚拟设备显名称
    val virtualDisplayColor:String//虚拟设备显名称标记点颜色
)
