package com.brilavo.smarthome.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Main-thread handler and a single background queue, so queued work runs one task at a time in
 * order.
 */
object TaskUtils {

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * One thread, so a long task delays every later one.
     */
    private val queue: ExecutorService = Executors.newSingleThreadExecutor()

    fun handler(): Handler {
        return mainHandler
    }

    /**
     * Runs at once when already on the main thread, otherwise posts to it.
     */
    fun runOnUiThread(runnable: Runnable) {
        // On the main thread the runnable finishes before this call returns.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run()
        } else {
            mainHandler.post(runnable)
        }
    }

    fun runOnQueue(runnable: Runnable) {
        queue.execute(runnable)
    }
}
