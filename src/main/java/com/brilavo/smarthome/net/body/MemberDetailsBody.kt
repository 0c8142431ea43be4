/*
 * Immutable data holder for a household member's details; only permissions may be null.
 */
package com.brilavo.smarthome.net.body

data class MemberDetailsBody(
    val householdId: String,
    val permissions: List<Int>?,
    val remark: String,
    val userHouseholdId: String,
    val phone:String
)
