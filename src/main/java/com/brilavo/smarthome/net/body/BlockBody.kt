/*
 * Request body with an Int config version, mutable string ids and a Long version.
 */
package com.brilavo.smarthome.net.body

data class BlockBody(
    val configVersion: Int,
    var deviceConfigId: String,
    var masterId: String,
    var version: Long
)
