/*
 * Gson deserializes the JSON "data" key into a FaceRemainingCountBean, and the class extends
 * BaseDTO.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.FaceRemainingCountBean

data class FaceRemainingCountDTO(@SerializedName("data")val faceRemainingCountBean:FaceRemainingCountBean):BaseDTO()
