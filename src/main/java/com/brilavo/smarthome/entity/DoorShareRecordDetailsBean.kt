package com.brilavo.smarthome.entity

/**
 * 类描述：门锁分享记录详情
 */
data class DoorShareRecordDetailsBean(
    val certificate: String,
    val createTime: String,
    val createUserName: String,
    val endTime: String,
    val id: String,
    val repeated: Int,
    val startTime: String,
    val type: Int,
    val valid: Int,
    val validName: String,
    val visitor: String,
    val visitorPhone: String  //联系电话
)
