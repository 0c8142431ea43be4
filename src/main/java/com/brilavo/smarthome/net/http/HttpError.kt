/*
 * Carries a failed BaseDTO's code and message from APICallback.intercept to the two-argument
 * onFailed.
 */
package com.brilavo.smarthome.net.http

data class HttpError(val code:String, val message:String)
