/*
 * Wraps the JSON "data" object as one ExistFaceBean when Gson parses it.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.ExistFaceBean

data class ExistFaceDTO(@SerializedName("data")val existFaceBean: ExistFaceBean):BaseDTO()
