/*
 * Maps a device's type, subtype and open state to its status text, reading labels from string
 * resources through the given Context. Only envSensor builds its text from value and ext; every
 * other branch ignores them and picks an open or closed label, with secuSensor further split by
 * subtype. An unknown type or subtype falls back to the text_device_sec_3_close label.
 */
package com.brilavo.smarthome.utils

import android.content.Context
import com.brilavo.smarthome.R

object DeviceUtils {

    fun getCmdValueData(
        context: Context,
        type: String,
        subtype: Int,
        ext: String,
        value: String,
        isOpen: Boolean,
    ): String =
        when (type) {
            "switch" -> {
                // The switch branch shares its two labels with secuSensor subtype 0.
                if (isOpen) {
                    context.getString(R.string.text_air_open_2)
                } else {
                    context.getString(R.string.text_air_close_1)
                }
            }

            "fireSensor" -> {
                // fireSensor reuses the open label of secuSensor subtype 5 and the closed label of
                // subtype 3.
                if (isOpen) {
                    context.getString(R.string.text_device_sec_5_open)
                } else {
                    context.getString(R.string.text_device_sec_3_close)
                }
            }

            "envSensor" -> {
                // Plain concatenation with no separator, so value "25" and ext "℃" give "25℃".
                value + ext
            }

            "secuSensor" -> {
                // Subtypes 0 to 3 each have their own open and closed pair; subtypes 4 to 6 have
                // their own open label but share text_device_sec_3_close when closed, as any other
                // subtype does.
                when (subtype) {
                    0 -> {
                        if (isOpen) {
                            context.getString(R.string.text_air_open_2)
                        } else {
                            context.getString(R.string.text_air_close_1)
                        }
                    }

                    1 -> {
                        if (isOpen) {
                            context.getString(R.string.text_device_sec_1_open)
                        } else {
                            context.getString(R.string.text_device_sec_1_close)
                        }
                    }

                    2 -> {
                        if (isOpen) {
                            context.getString(R.string.text_device_sec_2_open)
                        } else {
                            context.getString(R.string.text_device_sec_2_close)
                        }
                    }

                    3 -> {
                        if (isOpen) {
                            context.getString(R.string.text_device_sec_3_open)
                        } else {
                            context.getString(R.string.text_device_sec_3_close)
                        }
                    }

                    4 -> {
                        if (isOpen) {
                            context.getString(R.string.text_device_sec_4_open)
                        } else {
                            context.getString(R.string.text_device_sec_3_close)
                        }
                    }

                    5 -> {
                        if (isOpen) {
                            context.getString(R.string.text_device_sec_5_open)
                        } else {
                            context.getString(R.string.text_device_sec_3_close)
                        }
                    }

                    6 -> {
                        if (isOpen) {
                            context.getString(R.string.text_device_env_7_open)
                        } else {
                            context.getString(R.string.text_device_sec_3_close)
                        }
                    }

                    else -> {
                        context.getString(R.string.text_device_sec_3_close)
                    }
                }
            }

            else -> {
                // isOpen is not read here, so an unknown type gives the same label whatever its
                // state.
                context.getString(R.string.text_device_sec_3_close)
            }
        }
}
