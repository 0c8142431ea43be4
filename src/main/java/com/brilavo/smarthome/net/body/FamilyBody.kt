package com.brilavo.smarthome.net.body

/**
 * 创建、更新家庭
 */
data class FamilyBody(val householdId: String, val householdName: String)
