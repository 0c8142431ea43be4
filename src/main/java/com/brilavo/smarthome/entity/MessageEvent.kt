/*
 * Mutable pair of a message string and an untyped payload that readers must cast.
 */
package com.brilavo.smarthome.entity

data class MessageEvent(var message: String, var content: Any)
