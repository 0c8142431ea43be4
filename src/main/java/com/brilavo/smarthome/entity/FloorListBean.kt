/*
 * Immutable data class holding a floor's id and name plus its list of AreaListBean entries.
 */
package com.brilavo.smarthome.entity

data class FloorListBean (
    val id: String,
    val name: String,
    val areaList: List<AreaListBean>
)
