/*
 * Gson maps the JSON "data" array onto this list of ETSSceneBean entries, extending BaseDTO.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.ETSSceneBean

data class ETSSceneDTO(@SerializedName("data")val etsSceneBean: List<ETSSceneBean>):BaseDTO()
