package com.brilavo.smarthome.utils

/**
 * Password rule: 8 to 16 characters with at least one letter and one digit.
 */
object PwdUtils {

    /**
     * Printable ASCII without space; the lookaheads demand a letter and a digit.
     */
    private val PWD = Regex("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{8,16}$")

    fun isMatcher(pwd: String): Boolean {
        return PWD.matches(pwd)
    }
}
