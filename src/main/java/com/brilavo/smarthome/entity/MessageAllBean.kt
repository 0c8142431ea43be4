/*
 * Wraps a list of MessageBean records as a single value.
 */
package com.brilavo.smarthome.entity

data class MessageAllBean(val list: List<MessageBean>)
