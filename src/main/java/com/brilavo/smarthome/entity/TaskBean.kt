/*
 * Holds one device task and is Serializable so it can go through Java serialization; SceneBean
 * keeps a list of these.
 */
package com.brilavo.smarthome.entity

import java.io.Serializable

data class TaskBean(
    val deviceId: String,
    val type: String,
    val functionType: String,
    val timeInterval: String,
    val value: String,
    val name: String,
    val icon: String
): Serializable
