/*
 * Gson maps the JSON "data" field of a response onto a PrivacyAgreementBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.PrivacyAgreementBean

data class PrivacyAgreementDTO(
    @SerializedName("data")
    val bean: PrivacyAgreementBean
):BaseDTO()
