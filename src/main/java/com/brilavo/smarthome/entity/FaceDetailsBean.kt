/*
 * Immutable value holding one face record's details, with equality, hashing and copy generated
 * from all sixteen constructor properties.
 */
package com.brilavo.smarthome.entity

/**
 * Time fields stay raw Strings, so nothing here parses them or checks their range.
 */
data class FaceDetailsBean(
    val courtName: String,
    val createPhone: String,
    val createTime: String,
    val phone: String,
    val userName: String,
    val valid: Int,
    val myself: Boolean,
    val houseRemark: String,
    val validStartTime: String,
    val validEndTime: String,
    val enableAuditing: Boolean,
    val enableDelete: Boolean,
    val enableReCreate: Boolean,
    val enableStatusDisable: Boolean,
    val enableStatusEnable: Boolean,
    val enableUpdateMyself: Boolean
)
