/*
 * Robolectric tests that carry an incoming intercom call from the SDK through the full-screen
 * notification into InCallActivity, checking the screen's controls against the state of the Call
 * object. The user is signed in when each test instance is built. ring() starts the shell and the
 * CallService, then has ReSipRtcSDK.incomingCall make the call. open() builds InCallActivity from
 * the newest notification's full-screen intent, so it only works after ring(). Screens are closed
 * after every test.
 */
package com.brilavo.smarthome.intercom

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.inCall.InCallActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.open
import com.brilavo.smarthome.service.CallService
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.ixvoLio.sdk.ReSipRtcSDK
import com.ixvoLio.service.Call
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IntercomTest {
    /**
     * Runs in the field initialiser, before any test method; the returned user's phone is what the
     * SIP account must be registered under.
     */
    private val user = signIn()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow exposes every notification posted to the real manager, in posting order.
     */
    private val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @After
    fun close() = closeScreens()

    /** The shell after login, with the service it starts created as the system creates it. */
    private fun startShell(): MainActivity {
        val main = open(MainActivity::class.java)
        // nextStartedService takes the intent MainActivity passed to startService. Robolectric
        // only records that intent, so without building the service here its onCreate would never
        // run.
        Robolectric.buildService(CallService::class.java, shadowOf(main).nextStartedService).create()
        return main
    }

    /** A unit of [type] rings the signed-in user. */
    private fun ring(type: String): Call {
        startShell()
        // The caller name "Gate $type" is what the notification and the screen are expected to
        // show. The !! fails the test at once if the SDK returns no call.
        return ReSipRtcSDK.incomingCall("Gate $type", type)!!
    }

    /** The user opens the call's full-screen notification. */
    private fun open(): InCallActivity {
        // Takes the last notification, which assumes the call's notification was posted most
        // recently; with none posted, last() throws.
        val shown = notifications.allNotifications.last()
        // savedIntent unwraps the Intent held by the PendingIntent, and setup() takes the activity
        // through create, start and resume.
        return Robolectric.buildActivity(InCallActivity::class.java, shadowOf(shown.fullScreenIntent).savedIntent).setup().get()
    }

    private fun InCallActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * isShown is true only when the view and every ancestor are visible and attached, so a hidden
     * parent layout counts as not shown.
     */
    private fun InCallActivity.shows(id: Int) = findViewById<View>(id).isShown
    private fun InCallActivity.tap(id: Int) = findViewById<View>(id).tap()

    @Test
    fun afterLoginTheIntercomRegisters() {
        // Cleared first, so the assertion below proves that starting the shell set it.
        Settings.sdkinit = false
        startShell()
        assertTrue(Settings.sdkinit)
        val account = ReSipRtcSDK.getAccount()
        assertEquals(user.phone, account.accountConfig.username)
        assertTrue(account.accountIsRegistered())
    }

    @Test
    fun outdoorCallIsAnsweredOpensTheDoorAndHangsUp() {
        val call = ring("dev_outdoor")
        assertEquals("Gate dev_outdoor 来电", notifications.allNotifications.last().extras.getString(Notification.EXTRA_TEXT))
        val screen = open()
        assertEquals("Incoming call", screen.text(R.id.tv_label))
        assertEquals("Gate dev_outdoor", screen.text(R.id.tv_user))
        assertFalse(screen.shows(R.id.layout_root))
        screen.tap(R.id.img_answer)
        assertEquals(Call.STATE_STREAMS_RUNNING, call.state)
        assertFalse(screen.shows(R.id.img_answer))
        // Right after answering, the elapsed-time label reads 00:00.
        assertEquals("00:00", screen.text(R.id.tvAppName))
        // Outdoor units get the door-lock control but no camera control; the indoor test checks
        // the reverse.
        assertTrue(screen.shows(R.id.img_lock))
        assertFalse(screen.shows(R.id.layout_camera))
        screen.tap(R.id.img_lock)
        assertEquals(1, call.doorOpenCount)
        screen.tap(R.id.img_hangup1)
        assertEquals(Call.STATE_END, call.state)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun indoorCallSwitchesMicAndCamera() {
        val call = ring("dev_indoor")
        val screen = open()
        screen.tap(R.id.img_answer)
        assertTrue(screen.shows(R.id.img_camera))
        assertFalse(screen.shows(R.id.layout_lock))
        // An indoor call starts muted, and each tap on the sound control flips the mute state of
        // the Call itself.
        assertTrue(call.isMute)
        screen.tap(R.id.img_sound)
        assertFalse(call.isMute)
        assertEquals("Mic on", screen.text(R.id.tv_sound))
        screen.tap(R.id.img_camera)
        assertTrue(call.videoEnabled())
        assertEquals("Camera on", screen.text(R.id.tv_camera))
        screen.tap(R.id.img_camera)
        assertFalse(call.videoEnabled())
    }

    @Test
    fun decliningWhileRingingEndsTheCall() {
        val call = ring("dev_outdoor_plate")
        val screen = open()
        screen.tap(R.id.img_hangup)
        assertEquals(Call.STATE_END, call.state)
        assertTrue(screen.isFinishing)
        // Declining also clears the SDK's current call, not only the screen.
        assertNull(ReSipRtcSDK.getCurrentCall())
    }

    @Test
    fun theDoorStationHangingUpClosesTheScreen() {
        val call = ring("dev_outdoor")
        val screen = open()
        screen.tap(R.id.img_answer)
        call.hangup()
        // Unlike the taps, a hang-up from the far end finishes the screen only once queued
        // main-looper work has run.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aNotificationOfAnEndedCallOpensNoScreen() {
        ring("dev_indoor_admin").hangup()
        // The notification remains after the call ends; the activity its intent opens finishes
        // itself at once.
        assertTrue(open().isFinishing)
    }
}
