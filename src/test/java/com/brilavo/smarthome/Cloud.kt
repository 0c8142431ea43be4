package com.brilavo.smarthome

import android.app.Activity
import android.os.Looper
import android.provider.Settings.Secure
import android.view.View
import android.widget.EditText
import com.brilavo.smarthome.view.lastClickTime
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn

/** The cloud stand-in shared by the tests of one Robolectric sandbox, as API keeps its base URL. */
object Cloud {
    private val server: CloudStandIn by lazy { CloudStandIn.start(0) }

    /** Points the app at the stand-in and returns it. */
    fun connect(): CloudStandIn {
        // Retrofit hands its callbacks to the main thread only on a VM named Dalvik, as on a device.
        System.setProperty("java.vm.name", "Dalvik")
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

private var phones = 0

/**
 * A user registered on the stand-in with one household, signed in the way LoginFgPresenter stores
 * a login (token, phone, expiry), with privacy agreed. Tests of the jobs behind login start here.
 */
fun signIn(cloud: CloudStandIn = Cloud.connect(), familyName: String = "Home"): CloudStandIn.User {
    val phone = "139%08d".format(++phones + (System.nanoTime() % 10_000_000))
    val user = cloud.addUser(phone, "0".repeat(64))
    cloud.addHousehold(user, familyName)
    cloud.signIn(user)
    Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Secure.ANDROID_ID, "robolectric")
    Settings.agreePrivacy = true
    Settings.token = user.token
    Settings.defUserPhone = phone
    Settings.defExpireTime = System.currentTimeMillis() + 3_600_000
    return user
}
