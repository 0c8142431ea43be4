package com.brilavo.smarthome.net.body

/**
 * 远程开门 分享给他人
 */
data class DoorShareCodeBody(
    val accessTime: String,
    val householdId: String,
    val repeated: Int,
    val visitor: String,
    val visitorPhone: String
    )
