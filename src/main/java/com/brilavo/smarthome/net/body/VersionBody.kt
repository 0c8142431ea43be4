/*
 * Immutable holder of the device id, package name and version strings; none may be null.
 */
package com.brilavo.smarthome.net.body

data class VersionBody(
    val deviceUniqueId: String,
    val packageName: String,
    val version: String
)
