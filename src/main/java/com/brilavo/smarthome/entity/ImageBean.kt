/*
 * Mutable data class pairing name and value strings with an integer id.
 */
package com.brilavo.smarthome.entity

data class ImageBean(var name:String,var id:Int,var value:String)
