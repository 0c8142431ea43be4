/*
 * Gson reads the "data" field of this BaseDTO response into captchaBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.CaptchaBean

data class CaptchaDTO(
    @SerializedName("data")
    val captchaBean: CaptchaBean,
) : BaseDTO()
