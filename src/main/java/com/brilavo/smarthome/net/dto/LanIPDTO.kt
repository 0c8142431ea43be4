/*
 * Carries one LanIpBean, taken by Gson from the JSON "data" key.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.LanIpBean

data class LanIPDTO(@SerializedName("data")val lanIpBean:LanIpBean):BaseDTO()
