/*
 * Holds the JSON "data" object, parsed by Gson into one FaceListBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.FaceListBean

data class FaceListDTO(@SerializedName("data")val faceListBean: FaceListBean):BaseDTO()
