/*
 * Returns the device id cached in Settings.udId, reading Secure.ANDROID_ID only while the cache is
 * empty and storing the result if it is non-empty. Each call logs the id.
 */
package com.brilavo.smarthome.utils

import android.content.Context
import android.provider.Settings.Secure
import android.util.Log
import com.brilavo.smarthome.Settings

object UDIDUtils {
    fun getUDID(context: Context): String {
        if (Settings.udId.isEmpty()) {
            val  androidID = Secure.getString(context.contentResolver , Secure.ANDROID_ID)
            if(androidID.isNotEmpty())
                Settings.udId = androidID
        }
        Log.d("UDIDUtils", "udId==" + Settings.udId)

        return Settings.udId!!
    }
}
