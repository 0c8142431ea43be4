package com.brilavo.smarthome.net.body

/**
 * 删除摄像头
 */
data class DeleteCameraBody(
    val deviceSerial: String,
    val householdId: String,
    val id: String,
)
