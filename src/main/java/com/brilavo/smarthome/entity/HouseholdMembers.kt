/*
 * Immutable data class holding one household member's phone, remark, userName, userHouseholdId,
 * userId and integer userType.
 */
package com.brilavo.smarthome.entity

data class HouseholdMembers(
    val phone: String,
    val remark: String,
    val userHouseholdId: String,
    val userId: String,
    val userName: String,
    val userType: Int
)
