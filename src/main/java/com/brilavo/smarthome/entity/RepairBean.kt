/*
 * Mutable summary of one repair record: identifiers, state, time, remark.
 */
package com.brilavo.smarthome.entity

data class RepairBean(var id:String,
var no:String,
var state:Int,
var submitTime:String,
var faultRemark:String)
