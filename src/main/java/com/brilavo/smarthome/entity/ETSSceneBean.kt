/*
 * Immutable data holder describing a scene, pairing its type, area and floor codes with display
 * names, and carrying its function list.
 */
package com.brilavo.smarthome.entity

data class ETSSceneBean(
    val id: String,
    val icon: String,
    val masterId: String,
    val name: String,
    val type: String,
    val typeName: String,
    val area: String,
    val areaName: String,
    val smartVersion: Int,
    val floor: String,
    val floorName: String,
    val smartType: String,
    val functionList: List<FunctionListBean>
)
