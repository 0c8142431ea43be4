/*
 * Gson places the response's "data" object into communityBean, alongside BaseDTO's members.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.CommunityBean

data class CommunityInfoDTO(
    @SerializedName("data")
    val communityBean: CommunityBean,
) : BaseDTO()
