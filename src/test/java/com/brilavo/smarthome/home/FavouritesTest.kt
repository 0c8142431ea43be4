package com.brilavo.smarthome.home

import android.view.View
import android.widget.CompoundButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.defence.DefenceActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.fragment.popular.PopularFragment
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    @After
    fun close() = closeScreens()

    /** Taps the favourites tab and returns its screen once shown. */
    private fun MainActivity.favourites(): View {
        findViewById<View>(R.id.navigation_popular).tap()
        val host = supportFragmentManager.findFragmentById(R.id.nav_host_container)!!
        // The tab is ready only once the nav host's primary navigation fragment is a
        // PopularFragment, hence the wait before requireView.
        waitFor("favourites tab") { host.childFragmentManager.primaryNavigationFragment is PopularFragment }
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    @Test
    fun favouritesShowLiveStateAndSwitchFromTheCard() {
        val fitted = fittedHome()
        synchronized(fitted.cloud) {
            fitted.home.favourites[fitted.user.id] = linkedSetOf(fitted.home.device("Curtain").id, fitted.home.device("Socket").id)
        }
        val tab = openHome().favourites()
        waitFor("favourites") { tab.cards() == listOf("Curtain", "Socket") }
        // The card's floor label joins floor and area with no space between them.
        assertEquals("1FLiving room", tab.card("Curtain")!!.findViewById<android.widget.TextView>(R.id.tv_floor).text.toString())
        tab.card("Socket")!!.tap()
        waitFor("socket on") { fitted.state("Socket", "switch") == "1" }
        // Both course and switch are reported before the card is expected to show half open.
        fitted.report("Curtain", "course", "128")
        fitted.report("Curtain", "switch", "1")
        waitFor("curtain half open") { tab.level("Curtain") == "50%" }
    }

    @Test
    fun defenceModeChosenOnTheSecurityScreen() {
        fittedHome()
        openHome().favourites().tap(R.id.img_settings)
        // started checks that the last started activity is DefenceActivity before creating it.
        val defence = started(DefenceActivity::class.java)
        val screen = defence.screen
        waitFor("security mode") { screen.findViewById<View>(R.id.tv_defence_type).isShown }
        assertEquals(defence.getString(R.string.text_sensor_undefence), screen.text(R.id.tv_defence_type))
        // Mode, description and checked state are asserted right after the tap, with no wait.
        screen.tap(R.id.btn_defence_in)
        assertEquals(defence.getString(R.string.text_sensor_defence_in), screen.text(R.id.tv_defence_type))
        assertEquals(defence.getString(R.string.text_defence_in_context), screen.text(R.id.tv_defence_context))
        assertTrue(screen.findViewById<CompoundButton>(R.id.btn_defence_in).isChecked)
    }
}
