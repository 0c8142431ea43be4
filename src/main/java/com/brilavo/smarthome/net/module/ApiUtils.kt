/*
 * Builds OkHttp request bodies: a plain-text body from a string, and a body typed as multipart
 * form data from a file's contents.
 */
package com.brilavo.smarthome.net.module

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

object ApiUtils {

    fun getTextBody(value:String):RequestBody{
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }

    fun getImageBody(file: File):RequestBody{
        return RequestBody.create(MediaType.parse("multipart/form-data"), file)
    }
}
