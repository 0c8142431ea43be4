/*
 * Immutable name and address pair; data-class equality compares both fields.
 */
package com.brilavo.smarthome.entity

data class CourtDetailBean(
    val address: String,
    val name: String
)
