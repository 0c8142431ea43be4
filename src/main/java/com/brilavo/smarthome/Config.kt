package com.brilavo.smarthome

import java.io.File

object Config {

    /**
     * Folder for pictures the app writes; set by SmartApplication.onCreate.
     */
    @JvmField
    var imagePath: File? = null

    /**
     * Null until SmartApplication.onCreate runs, and also when external storage is unavailable.
     */
    fun getImagePath(): File? {
        return imagePath
    }
}
