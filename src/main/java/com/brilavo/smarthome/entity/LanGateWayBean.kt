/*
 * Mutable data class holding port, sn, name and ip fields, each stored as a String.
 */
package com.brilavo.smarthome.entity

data class LanGateWayBean(

    var port:String,
    var sn:String,

    var name:String,
    var ip:String
)
