/*
 * Splits face members into two lists, member and other, each holding FaceMemberBean values.
 */
package com.brilavo.smarthome.entity

data class FaceListBean(
    val member: List<FaceMemberBean>,
    val other: List<FaceMemberBean>
)
