/*
 * One share entry; start and end times stay strings, while type and valid are integers.
 */
package com.brilavo.smarthome.entity

data class DoorShareListBean(
    val address: String,
    val endTime: String,
    val id: String,
    val startTime: String,
    val type: Int,
    val valid: Int,
    val validName: String,
    val visitor: String
)
