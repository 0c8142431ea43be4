package com.brilavo.smarthome.entity

import java.io.Serializable

/**
 * Serializable, so the update dialog can keep it in its arguments; upgradeWay is read as 0, 1 or 2.
 */
data class VersionBean(
    /**
     * 1 自动升级 0 提示升级 2 强制升级
     */
    var upgradeWay:Int,
    val url:String,
    var versionName:String,
    var upgradeCopy:String
) : Serializable
