/*
 * Household name, permissions and user type, with three flags that can change later.
 */
package com.brilavo.smarthome.entity

data class ChargeFamilyBean(val householdName: String, val permissions: Array<String>, val userType: Int, var interphoneBound: Boolean, var gatewayBound: Boolean, var cloudInterphoneEnable: Boolean)
