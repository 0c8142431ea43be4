/*
 * Immutable face member entry whose virtualDisplay property nests a VirtualDisplayBean.
 */
package com.brilavo.smarthome.entity

data class FaceMemberBean(
    val id: String,
    val myself: Boolean,
    val phone: String,
    val userName: String,
    val virtualDisplay: VirtualDisplayBean
)
