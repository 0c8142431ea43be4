/*
 * Serializable file name and URL pair, flagged when the image is local.
 */
package com.brilavo.smarthome.entity

import java.io.Serializable

data class FileUrlBean(
    var fileName: String,
    var url: String,
    val isLocalImage: Boolean,
) : Serializable
