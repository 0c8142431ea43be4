/*
 * Read-only household details with court data, binding flags, and joined and pending member lists.
 */
package com.brilavo.smarthome.entity

data class FamilyDetailsBean(
    val householdId: String,
    val householdName: String,
    val address: String,
    val userType: Int,
    val interphoneBound: Boolean,
    val cloudInterphoneEnable: Boolean,
    val gatewayBound: Boolean,
    val courtDetailRespDto: CourtDetailBean,
    val householdMembers: MutableList<HouseholdMembers>,
    val waitJoinHouseholdMembers: MutableList<WaitJoinMembers>
)
