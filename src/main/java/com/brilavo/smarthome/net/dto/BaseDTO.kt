package com.brilavo.smarthome.net.dto

/**
 * Envelope of every cloud response: a string code and a message; the subclasses add "data".
 * Code "200" is success, "401" means the session is over (sign in again), "4010" an expired
 * token that the caller drops silently.
 */
open class BaseDTO {
    var code: String? = null
    var message: String? = null

    /**
     * Codes are compared as whole strings, so a null code is never success and "4010" never counts
     * as "401".
     */
    fun isSuccess(): Boolean {
        return code == CODE_SUCCESS
    }

    fun loginOut(): Boolean {
        return code == CODE_LOGIN_OUT
    }

    fun tokenExpired(): Boolean {
        return code == CODE_TOKEN_EXPIRED
    }

    companion object {
        const val CODE_SUCCESS = "200"
        const val CODE_LOGIN_OUT = "401"
        const val CODE_TOKEN_EXPIRED = "4010"
    }
}
