package com.brilavo.smarthome.bean

import android.os.Environment
import com.brilavo.smarthome.SmartApplication
import java.io.File

/**
 * The getter builds a new File on every read, so the path is never cached.
 */
object Constants {

    /**
     * Where DownloadWorker writes the update APK before handing it to the installer.
     */
    val NEW_APK_FILE: File
        get() = File(
            SmartApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
            "smarthome.apk"
        )
}
