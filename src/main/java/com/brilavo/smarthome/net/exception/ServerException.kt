/*
 * Builds the message for an HTTP failure status. A non-zero code is formatted into the error
 * string, and 0 gives the string without a code.
 */
package com.brilavo.smarthome.net.exception

import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartApplication

class ServerException(var mResponseCode: Int) : BaseException() {
    override//当http失败时候的错误提示
    val message: String
        get() = if (mResponseCode != 0) {
            SmartApplication.getInstance().resources.getString(R.string.ex_server_error_with_code, mResponseCode)
        } else {
            SmartApplication.getInstance().resources.getString(R.string.ex_server_error)
        }
}
