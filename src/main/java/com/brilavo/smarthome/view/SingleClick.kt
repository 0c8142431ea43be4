package com.brilavo.smarthome.view

import android.view.View
import java.util.WeakHashMap

// Time of the last accepted click per view; weak keys, so views are not kept alive.
private val clickTimes = WeakHashMap<View, Long>()

/**
 * Time in ms of the last click this view accepted; 0 before the first.
 */
var View.lastClickTime: Long
    get() = clickTimes[this] ?: 0L
    set(value) {
        clickTimes[this] = value
    }

/**
 * The property's own getter already compiles to getLastClickTime, so these need other JVM names to
 * avoid a clash.
 */
@JvmName("readLastClickTime")
fun View.getLastClickTime(): Long = lastClickTime

@JvmName("writeLastClickTime")
fun View.setLastClickTime(time: Long) {
    lastClickTime = time
}

/**
 * Click listener that drops a click coming within [time] ms of the last one accepted on this view.
 */
fun <T : View> T.singleClick(time: Long = 800, block: (T) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: with time 800, a click exactly 800 ms after the last one is
        // dropped. The first click always passes, since the time starts at 0.
        if (currentTime - lastClickTime > time) {
            lastClickTime = currentTime
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
