/*
 * Request body for removing a member from a household.
 */
package com.brilavo.smarthome.net.body

data class DeleteMemberBody(
    val householdId: String,
    val userHouseholdId: String
)
