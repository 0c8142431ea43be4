/*
 * Gson reads the "data" array from the JSON as a list of Port485Bean entries.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.Port485Bean

data class LanAll485PortInfoDTO(@SerializedName("data")val port485BeanList:List<Port485Bean>):BaseDTO()
