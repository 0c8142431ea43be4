/*
 * The JSON "data" object is parsed by Gson into one LanPwdBean.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.LanPwdBean

data class LanPwdDTO(@SerializedName("data")val lanPwdBean:LanPwdBean):BaseDTO()
