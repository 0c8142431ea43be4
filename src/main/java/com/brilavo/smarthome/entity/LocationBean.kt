/*
 * Immutable id and name string pair whose generated equals and hashCode use both fields.
 */
package com.brilavo.smarthome.entity

data class LocationBean (
    val id: String,
    val name: String
)
