/*
 * Wraps a single remainingTimes Int and enforces no bound on it, not even non-negative.
 */
package com.brilavo.smarthome.entity

data class FaceRemainingCountBean(
    val remainingTimes: Int
)
