/*
 * Holds one page of DoorShareListBean entries, with three flags that give the page's position.
 */
package com.brilavo.smarthome.entity

data class DoorShareBean(
    val hasNextPage: Boolean,
    val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val list: List<DoorShareListBean>
)
