/*
 * The JSON "data" array becomes a list of FamilyBean through Gson.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.FamilyBean

data class FamilyDTO(@SerializedName("data")val familyBean:List<FamilyBean>):BaseDTO()
