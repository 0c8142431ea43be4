/*
 * Wraps a single QR code URL string as a data class.
 */
package com.brilavo.smarthome.entity

data class QRcodeBean(
    val qrUrl:String
)
