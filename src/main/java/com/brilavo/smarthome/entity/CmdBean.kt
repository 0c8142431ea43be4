/*
 * Holds one command's fields as an immutable record; only value may be null.
 */
package com.brilavo.smarthome.entity

data class CmdBean(
    val addr: String,
    val dataLength: String,
    val dataType: String,
    val protocolType: String,
    val sleep: Int,
    val value: String?,
    val type: String
)
