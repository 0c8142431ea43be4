package com.brilavo.smarthome.net.body

/**
 * 删除家庭
 */
data class DeleteFamilyBody(
    val householdId: String,
    val password: String
)
