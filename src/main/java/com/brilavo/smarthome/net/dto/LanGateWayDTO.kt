/*
 * Gson maps the JSON "data" object to a single LanGateWayBean value.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.LanGateWayBean

data class LanGateWayDTO(@SerializedName("data")val lanGateWayBean:LanGateWayBean):BaseDTO()
