/*
 * Holds an address with latitude and longitude stored as strings, not numbers.
 */
package com.brilavo.smarthome.entity

data class CommunityBean(
    val address: String,
    val lat: String,
    val lon: String
)
