/*
 * Mutable record of one household with user type, validity period and invitation fields.
 */
package com.brilavo.smarthome.entity

data class FamilyBean(
    var householdId: String,
    var householdName: String,
    var userType: Int,
    var valid: Int,
    var validEndTime: String,
    var validStartTime: String,
    var invitePhone: String,
    var inviteStatus: Int,
    var inviteUserName: String,
)
