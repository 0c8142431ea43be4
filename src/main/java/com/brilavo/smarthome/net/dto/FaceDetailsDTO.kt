/*
 * Gson reads the response's "data" object into a single FaceDetailsBean field.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.FaceDetailsBean

data class FaceDetailsDTO(@SerializedName("data")val faceDetailsBean:FaceDetailsBean):BaseDTO()
