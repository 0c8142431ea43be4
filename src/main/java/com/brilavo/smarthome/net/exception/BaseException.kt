/*
 * Base for the app's request exceptions. A subclass may set messageResId, and message then
 * resolves that string resource instead of returning the text given to the constructor.
 */
package com.brilavo.smarthome.net.exception

import com.brilavo.smarthome.SmartApplication

abstract class BaseException : Exception {

    var messageResId: Int = 0

    constructor() : super() {

    }


    constructor(message: String?) : super(message) {

    }

    constructor(message: String?, cause: Throwable?) : super(message, cause) {

    }

    constructor(cause: Throwable?) : super(cause) {

    }

    override val message: String
        get() {
            var message: String

            message = if (messageResId != 0) {
                SmartApplication.getInstance().resources.getString(messageResId)
            } else {
                // This fallback needs a non-null constructor message whenever messageResId is 0.
                super.message!!
            }

            return message
        }
}
