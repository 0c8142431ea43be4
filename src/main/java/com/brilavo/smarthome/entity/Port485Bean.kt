/*
 * Mutable record grouping Device485Bean entries under an index, brand, type and model.
 */
package com.brilavo.smarthome.entity

data class Port485Bean(var index: Int, var brand: String,
                       var type: String, var model: String, var devices: List<Device485Bean>)
