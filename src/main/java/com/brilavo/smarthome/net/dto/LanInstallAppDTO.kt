/*
 * Gson parses the JSON "data" array into a list of InstallAppBean entries.
 */
package com.brilavo.smarthome.net.dto

import com.google.gson.annotations.SerializedName
import com.brilavo.smarthome.entity.InstallAppBean

data class LanInstallAppDTO(@SerializedName("data")val installAppList:List<InstallAppBean>):BaseDTO()
