/*
 * Gson binds the JSON "data" object to the familyDetails property as a FamilyDetailsBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.FamilyDetailsBean

data class FamilyDetailsDTO(@SerializedName("data")val familyDetails:FamilyDetailsBean):BaseDTO()
