package com.brilavo.smarthome

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.brilavo.smarthome.view.lastClickTime
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/** The cloud stand-in shared by the tests of one Robolectric sandbox, as API keeps its base URL. */
object Cloud {
    private val server: CloudStandIn by lazy { CloudStandIn.start(0) }

    /** Points the app at the stand-in and returns it. */
    fun connect(): CloudStandIn {
        Settings.baseUrl = server.baseUrl()
        return server
    }
}

/** Runs the main looper until [done] holds, while the app's network calls go on in the background. */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** A tap as a person makes it, however soon after the last one on the same view. */
fun View.tap() {
    lastClickTime = 0
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Types into the field [id] found under this view (a screen or a fragment's view). */
fun View.type(id: Int, text: String) {
    findViewById<EditText>(id).setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}

fun View.tap(id: Int) = findViewById<View>(id).tap()

val Activity.screen: View get() = window.decorView
