/*
 * Turns a request throwable into a user-facing message. The string resource id is chosen once at
 * construction, and BaseException.message resolves it when read.
 */
package com.brilavo.smarthome.net.exception

import com.google.gson.JsonSyntaxException
import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartApplication
import com.brilavo.smarthome.utils.NetUtils
import java.io.InterruptedIOException
import java.net.SocketException
import java.net.UnknownHostException

class NetworkException(e: Throwable?) : BaseException() {
    init {
        checkMessage(e)
    }
    fun checkMessage(e: Throwable?) {
        // Connectivity is checked first, so while offline the disconnected text wins whatever the
        // throwable is. Otherwise the first matching type decides: a SocketTimeoutException is an
        // InterruptedIOException and gets the timeout text, and null or any unlisted type gets the
        // default text.
        messageResId =
                if (!NetUtils.isConnected(SmartApplication.getInstance())) {
                    R.string.ex_network_disconnected
                } else if (e is UnknownHostException) {
                    R.string.ex_network_unknown_host
                } else if (e is InterruptedIOException) {
                    R.string.ex_network_timeout
                } else if (e is SocketException) {
                    R.string.ex_network_socket
                } else if (e is JsonSyntaxException) {
                    R.string.ex_network_convert
                } else {
                    R.string.ex_network_default
                }
    }
}
