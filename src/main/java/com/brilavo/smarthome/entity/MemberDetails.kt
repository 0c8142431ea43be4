/*
 * Immutable record of one member's details within a household, including flags and a permission
 * list.
 */
package com.brilavo.smarthome.entity

data class  MemberDetails (val householdName: String,
                           val myself: Boolean,
                           val permissions: Array<String>,
                           val phone: String,
                           val remark: String,
                           val userHouseholdId: String,
                           val userId: String,
                           val userName: String,
                           val userType: Int,
                           val cloudInterphoneEnable: Boolean)
