package com.brilavo.smarthome

import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.provider.Settings.Secure
import android.view.View
import android.widget.EditText
import com.brilavo.smarthome.view.lastClickTime
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubs.cloud.CloudStandIn

/** The cloud stand-in shared by the tests of one Robolectric sandbox, as API keeps its base URL. */
object Cloud {
    /**
     * Started on the first connect and kept for the sandbox. The test classes connect in field
     * initializers, so they share one server and its users.
     */
    private val server: CloudStandIn by lazy { CloudStandIn.start(0) }

    /** Points the app at the stand-in and returns it. */
    fun connect(): CloudStandIn {
        // Retrofit hands its callbacks to the main thread only on a VM named Dalvik, as on a device.
        System.setProperty("java.vm.name", "Dalvik")
        // Set on every call, so each connect points the app back at this server.
        Settings.baseUrl = server.baseUrl()
        return server
    }
}

/** Runs the main looper until [done] holds, while the app's network calls go on in the background. */
fun waitFor(what: String = "condition", done: () -> Boolean) {
    // Gives up after 10 s of wall time. Each round runs the main looper, checks, then sleeps 10 ms
    // so background calls can go on.
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    fail("timed out waiting for $what")
}

/** A tap as a person makes it: on a view shown with a size, however soon after the last one on the same view. */
fun View.tap() {
    // Runs pending layout first, so a view just added has its size before the check.
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("$this is not on the screen to tap", isShown && width > 0 && height > 0)
    // Clearing the last accepted time lets singleClick take a tap even 100 ms after the previous
    // one, which its 800 ms window would drop.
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
    // The sum stays under 10,000,000 plus the counter, so %08d gives eight digits. freshPhone uses
    // the prefix 137, so the two never produce the same number.
    val phone = "139%08d".format(++phones + (System.nanoTime() % 10_000_000))
    val user = cloud.addUser(phone, "0".repeat(64))
    cloud.addHousehold(user, familyName)
    cloud.signIn(user)
    // A fixed device ID, so every test reads the same one.
    Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Secure.ANDROID_ID, "robolectric")
    Settings.agreePrivacy = true
    Settings.token = user.token
    Settings.defUserPhone = phone
    // The expiry is one hour (3,600,000 ms) ahead, so the stored login counts as current during
    // the test.
    Settings.defExpireTime = System.currentTimeMillis() + 3_600_000
    return user
}

/** Screens a test opened; closed after it, so none stays subscribed to the app's events or polls. */
private val opened = mutableListOf<ActivityController<*>>()

/** Opens a screen as the system would, to be closed by closeScreens. */
fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
    Robolectric.buildActivity(cls, intent).also { opened.add(it) }.setup().get()

/**
 * Closes the test's screens and lets their last requests finish, so that their answers reach them in
 * this test and not in the next.
 */
fun closeScreens() {
    // The newest screen is closed first, as the back stack would close them. Screens already
    // destroyed are skipped.
    opened.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
    opened.clear()
    val calls = Cloud.connect().calls
    var seen = -1
    // Done when the cloud's call count is unchanged across a 200 ms pause. seen starts at -1, so
    // at least two checks run.
    waitFor("quiet") { (seen == calls.size).also { seen = calls.size; Thread.sleep(200) } }
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * The album's photos as the device decodes them: Robolectric's own MediaStore answers every photo
 * with a blank 100x100 bitmap, so this one reads the picture's pixels.
 */
@Implements(MediaStore.Images.Media::class)
class Album {
    companion object {
        @JvmStatic
        @Implementation
        fun getBitmap(resolver: ContentResolver, uri: Uri): Bitmap = resolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }
    }
}
