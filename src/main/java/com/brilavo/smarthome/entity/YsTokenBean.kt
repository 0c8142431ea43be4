/*
 * Wraps a single accessToken string, which Kotlin types as non-null.
 */
package com.brilavo.smarthome.entity

data class YsTokenBean(
    val accessToken: String
)
