/*
 * Holds one page of Device items with its page number, size and total counts.
 */
package com.brilavo.smarthome.entity

data class DeviceRootBean(
    val list: List<Device>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val total: Int
)
