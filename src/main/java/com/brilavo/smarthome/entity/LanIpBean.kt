/*
 * Immutable data class wrapping a single Boolean flag, isAuto, so equality and copy follow that
 * one value.
 */
package com.brilavo.smarthome.entity

data class LanIpBean(
    val isAuto: Boolean
)
