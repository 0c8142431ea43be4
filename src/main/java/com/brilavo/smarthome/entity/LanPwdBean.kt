/*
 * Immutable data class wrapping a single Boolean, isSuccess, so equality and copy follow that one
 * value.
 */
package com.brilavo.smarthome.entity

data class LanPwdBean(
    val isSuccess: Boolean
)
