/*
 * Pairs an area id with its display name.
 */
package com.brilavo.smarthome.entity

data class AreaListBean(val id: String, val name: String)
