/*
 * Immutable record of five non-null strings, compared field by field for equality.
 */
package com.brilavo.smarthome.entity

data class CommonPopBean(
    val name: String,
    val id: String,
    val extend: String,
    val extendName: String,
    val type: String
)
