/*
 * Immutable device record with its area and floor placement, favorite flag and function list.
 */
package com.brilavo.smarthome.entity

/**
 * Only ext may be null; functionList must be present but can be empty.
 */
data class Device(
    val id: String,
    val icon: String,
    val masterId: String,
    val name: String,
    val subType: String,
    val type: String,
    val typeName: String,
    val area: String,
    val areaName: String,
    val configVersion: Int,
    val floor: String,
    val floorName: String,
    val isFavorite: Boolean,
    val ext: ExtBean?,
    val functionList: List<FunctionListBean>
)
