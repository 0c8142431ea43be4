/*
 * Robolectric tests of the update offer MainActivity makes after sign-in: each test sets
 * latestVersion and upgradeWay on the Cloud, opens the main screen and waits for the update
 * dialog. They cover ignoring a version, keeping the offer across recreation, and a download that
 * fails.
 */
package com.brilavo.smarthome.shell

import android.os.Looper
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.account.text
import com.brilavo.smarthome.account.toastText
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Branches of the update check and download. */
@RunWith(RobolectricTestRunner::class)
class ShellFaultsTest {
    private val cloud = Cloud.connect()

    @After
    fun noUpdate() {
        // Puts the upgrade setting back to 0 after each test, so an offer set here does not reach
        // the next one.
        cloud.upgradeWay = 0
    }

    @After
    fun close() = closeScreens()

    @Test
    fun anIgnoredVersionIsNotOfferedAgain() {
        signIn()
        cloud.latestVersion = "9.5"
        cloud.upgradeWay = 1
        val main = openMain()
        waitFor("the update dialog") { main.updateDialog() != null }
        main.updateDialog()!!.requireView().tap(R.id.checkbox)
        main.updateDialog()!!.requireView().tap(R.id.btn_cancel)
        assertEquals("9.5", Settings.getIgnoreVersion())
        // Only calls made after this count, so the first screen's check cannot end the wait below.
        val before = cloud.calls.size
        val again = openMain()
        waitFor("the check") { synchronized(cloud.calls) { cloud.calls.drop(before).any { it.endsWith("android/check") } } }
        // The sleep lets a late reply arrive and idling the main looper runs what it posted, so
        // assertNull is not reached before a dialog could have appeared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(again.updateDialog())
    }

    @Test
    fun theOfferOutlivesARotation() {
        signIn()
        cloud.latestVersion = "9.8"
        cloud.upgradeWay = 1
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor("the update dialog") { screen.get().updateDialog() != null }
        // recreate rebuilds the activity as a rotation would, and the offer text is read from the
        // rebuilt one.
        val main = screen.recreate().get()
        assertEquals("Version 9.8 is available", main.updateDialog()!!.requireView().text(R.id.tv_context))
        screen.pause().stop().destroy()
    }

    @Test
    fun aFailedDownloadClosesTheDialog() {
        signIn()
        cloud.latestVersion = "9.6"
        cloud.upgradeWay = 2
        val main = openMain()
        waitFor("the update dialog") { main.updateDialog() != null }
        cloud.latestVersion = "9.7" // 9.6 is withdrawn before the download starts
        // Moving main-looper time on by 11 seconds runs delayed work; Robolectric does not run
        // started services by itself, so runStartedService follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        runStartedService()
        waitFor("the failure") { main.updateDialog() == null }
        assertEquals("下载失败", toastText())
        assertFalse(Settings.downLoading)
    }
}
