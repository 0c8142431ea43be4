/*
 * Holds a certificate string and an integer count of remaining times.
 */
package com.brilavo.smarthome.entity

data class DoorCodeBean(
    val certificate: String,
    val remainingTimes: Int
)
