/*
 * Holds one device's feedback record, with its function values kept as a string-to-string map.
 */
package com.brilavo.smarthome.entity

data class DeviceFeedbackBean(
    var deviceConfigId:String,
    var type:String,
    var subType:String,
    var lastUpdateTime:Long,
    var version:Long,
    var online:Boolean,
    var hasLatestVersion:Boolean,
    val function: Map<String,String>
)
