/*
 * Carries a manager flag, a house remark and a household id.
 */
package com.brilavo.smarthome.entity

data class AddFamilyBean(val hasManager: Boolean, val houseRemark: String, val householdId: String)
