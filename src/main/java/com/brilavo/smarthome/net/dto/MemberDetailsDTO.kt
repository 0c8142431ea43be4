/*
 * Gson fills memberDetails from the JSON "data" object as a MemberDetails instance.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.MemberDetails

data class MemberDetailsDTO(@SerializedName("data") val memberDetails: MemberDetails):BaseDTO()
