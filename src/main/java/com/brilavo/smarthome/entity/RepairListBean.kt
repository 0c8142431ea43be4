/*
 * Pairs a total count with a list of RepairBean summaries.
 */
package com.brilavo.smarthome.entity

data class RepairListBean(
var total:Int,
var list:List<RepairBean>
)
