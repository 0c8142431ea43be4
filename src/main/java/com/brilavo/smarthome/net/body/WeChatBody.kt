/*
 * Wraps a single mutable, non-null code string.
 */
package com.brilavo.smarthome.net.body

data class WeChatBody(
    var code: String,
)
