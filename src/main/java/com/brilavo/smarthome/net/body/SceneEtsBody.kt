/*
 * Immutable holder of three non-null strings; equality and copy come from the data class.
 */
package com.brilavo.smarthome.net.body

data class SceneEtsBody(
    val householdId: String,
    val smartId: String,
    val smartType: String
)
