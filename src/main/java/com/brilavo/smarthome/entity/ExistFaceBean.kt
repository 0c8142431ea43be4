package com.brilavo.smarthome.entity

/**
 * 类描述：是否已经图片
 */
data class ExistFaceBean(
    val existFace: Boolean,
)
