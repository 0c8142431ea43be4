/*
 * Holds the new and old password strings, with newPassword first in positional construction.
 */
package com.brilavo.smarthome.net.body

data class UpdatePwdBody(
    var newPassword: String,
    var oldPassword: String
)
