/*
 * Mutable data class tying a package name and brand to a list of DeviceLanTypeBean entries.
 */
package com.brilavo.smarthome.entity

data class InstallAppBean(var packagename:String,var brand:String,var typelist:List<DeviceLanTypeBean>)
