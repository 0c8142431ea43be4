/*
 * Turns numeric strings into levels and percentages; input that is not a number throws
 * NumberFormatException.
 */
package com.brilavo.smarthome.utils

internal object IntegerUtils {
    fun getLevel(value: String): Int {
        return (value.toInt() / 25.0f).toInt()
    }

    fun getDimVaule(value: String): Int {
        // 128 gives 12800 / 255 = 50.2, which rounds to 50.
        var dim: Int =
            Math.round(value.toInt() * 100 / 255.0f)
        if (dim > 100) {
            dim = 100
        }
        return dim
    }
}
