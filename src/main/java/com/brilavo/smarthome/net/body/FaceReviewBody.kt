package com.brilavo.smarthome.net.body

/**
 * 人脸审核请求
 */
data class FaceReviewBody(
    val faceId: String,
    val householdId: String,
    val passed: Boolean?,
    val status: Int?
)
