/*
 * Immutable record of one message, all fields held as non-null strings.
 */
package com.brilavo.smarthome.entity

data class  MessageBean (val content: String, val createTime: String,
                         val id: String, val masterId: String, val userId: String)
