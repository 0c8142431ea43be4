package com.brilavo.smarthome.utils

import java.security.MessageDigest

object Sha256Utils {

    /**
     * SHA-256 of the UTF-8 bytes as lower-case hex; passwords go to the server only in this form.
     */
    fun getSHA256(str: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(str.toByteArray(Charsets.UTF_8))
        val sb = StringBuilder()
        for (b in digest) {
            // %02x keeps leading zeros, so the result is always 64 characters.
            sb.append(String.format("%02x", b))
        }
        return sb.toString()
    }
}
