package com.brilavo.smarthome.utils

/**
 * Mainland China mobile numbers: 11 digits starting with 1 and a second digit from 3 to 9.
 */
object TelNumMatchUtils {

    /**
     * Exactly 11 digits; e.g. 13800000000 matches, 12800000000 does not.
     */
    private val PHONE = Regex("^1[3-9]\\d{9}$")

    fun isValidPhoneNumber(phone: String?): Boolean {
        return phone != null && PHONE.matches(phone)
    }
}
