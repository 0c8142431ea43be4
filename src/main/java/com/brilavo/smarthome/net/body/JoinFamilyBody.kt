package com.brilavo.smarthome.net.body

/**
 * 申请加入家庭
 */
data class JoinFamilyBody(
    val audit: Int,
    val householdId: String,
    val id: String
)
