package com.brilavo.smarthome.home

import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.device.air.AirActivity
import com.brilavo.smarthome.activity.device.curtain.CurtainActivity
import com.brilavo.smarthome.activity.device.fresh.FreshAirActivity
import com.brilavo.smarthome.activity.device.heating.HeatingActivity
import com.brilavo.smarthome.activity.device.light.LightActivity
import com.brilavo.smarthome.activity.device.media.MediaActivity
import com.brilavo.smarthome.activity.device.sensor.SensorActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.view.ArcSeekBar
import com.brilavo.smarthome.waitFor
import com.google.android.material.button.MaterialButton
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each device screen, opened from its card on Home, sends its controls and follows the device. */
@RunWith(RobolectricTestRunner::class)
class DeviceScreensTest {
    /**
     * Runs after every test so that screens opened by one test do not linger into the next.
     */
    @After
    fun close() = closeScreens()

    @Test
    fun lightSwitchBrightnessColourAndColourTemperature() {
        val fitted = fittedHome()
        // openDevice returns only once the title matches and the screen is polling the device, so
        // the taps below act on a loaded screen.
        val strip = fitted.openDevice("Colour strip", LightActivity::class.java).screen
        strip.tap(R.id.tv_switch)
        // Switching on is expected to bring the large brightness bar to 100. The wait also needs
        // the screen to be polling the device's next version before the dimming tap goes out.
        waitFor("on at full brightness") {
            strip.findViewById<SeekBar>(R.id.seekbar_bright_large).progress == 100 && fitted.synced("Colour strip")
        }
        strip.tap(R.id.img_reduce)
        waitFor("dimmed") { fitted.state("Colour strip", "brightness") == "252" }
        // One tap on the reduce button lowers the shown level from 100% to 99%, while the device
        // key is expected to hold 252.
        assertEquals("99%", strip.text(R.id.tv_value))
        // Two points make a down and then an up at the same spot. If the view has no size yet,
        // touch lays it out at 400 by 400, so this lands at x 400, y 200: the right edge at half
        // height.
        strip.findViewById<View>(R.id.colorPicker).touch(1f to 0.5f, 1f to 0.5f)
        // All three colour keys are compared at once, so a partly applied colour does not pass.
        waitFor("red") { listOf("red", "green", "blue").map { fitted.state("Colour strip", it) } == listOf("255", "0", "0") }

        val lamp = fitted.openDevice("Bedside lamp", LightActivity::class.java).screen
        lamp.tap(R.id.tv_switch)
        waitFor("lamp on") { fitted.state("Bedside lamp", "switch") == "1" && fitted.synced("Bedside lamp") }
        // The same down-and-up pattern, here at the centre of the colour temperature bar.
        lamp.findViewById<View>(R.id.seekbar_k_large).touch(0.5f to 0.5f, 0.5f to 0.5f)
        waitFor("warmer light") { fitted.state("Bedside lamp", "colorTemp") == "3250" }
    }

    @Test
    fun airConditionerPowerTemperatureModeAndFanSpeed() {
        val fitted = fittedHome()
        // The activity is kept, not just its view, because the mode and speed dialogs are looked
        // up through its fragment manager.
        val air = fitted.openDevice("Air conditioner", AirActivity::class.java)
        val screen = air.screen
        screen.tap(R.id.btn_switch)
        waitFor("on") { fitted.state("Air conditioner", "switch") == "1" && fitted.synced("Air conditioner") }
        // A press and release at the top centre of the arc, which the test expects to set 23
        // degrees.
        screen.findViewById<View>(R.id.arc_seek_bar).touch(0.5f to 0f, 0.5f to 0f)
        waitFor("23 degrees") { fitted.state("Air conditioner", "targetTemp") == "23" }
        screen.tap(R.id.btn_model)
        // dialog idles the main looper before finding the fragment tagged "model". tapRow then
        // picks the row whose joined texts begin with the cold mode label.
        air.dialog("model").tapRow(air.getString(R.string.text_air_model_cold))
        waitFor("cooling") { fitted.state("Air conditioner", "mode") == "1" }
        assertEquals(air.getString(R.string.text_air_model_cold), screen.text(R.id.btn_model))
        screen.tap(R.id.btn_speed)
        air.dialog("speed").findViewById<View>(R.id.btn_auto).tap()
        waitFor("auto fan") { fitted.state("Air conditioner", "speed") == "4" }
        // A device-side report: the arc's progress must move to 25 without any tap.
        fitted.report("Air conditioner", "targetTemp", "25")
        waitFor("the unit's temperature") { screen.findViewById<ArcSeekBar>(R.id.arc_seek_bar).progress == 25 }
    }

    @Test
    fun curtainOpenPausePositionAngleAndClose() {
        val fitted = fittedHome()
        val screen = fitted.openDevice("Curtain", CurtainActivity::class.java).screen
        screen.tap(R.id.btn_open)
        waitFor("open") { fitted.state("Curtain", "course") == "255" && fitted.synced("Curtain") }
        screen.tap(R.id.btn_pause)
        waitFor("stopped") { fitted.homes.controls.any { it.endsWith("stop=0") } }
        // Three points give a down near the top, a move to a quarter of the height and an up
        // there. The events are stamped 0, 50 and 100 ms.
        screen.findViewById<View>(R.id.img_shutter_up).touch(0.5f to 0.05f, 0.5f to 0.25f, 0.5f to 0.25f)
        waitFor("three quarters") { fitted.state("Curtain", "course") == "191" }
        assertEquals("75%", screen.text(R.id.tv_value))
        // The angle step is wrapped between two taps on btn_middle, and the plus tap is expected
        // to set the angle key to 10.
        screen.tap(R.id.btn_middle)
        screen.tap(R.id.img_plus)
        waitFor("slats turned") { fitted.state("Curtain", "angle") == "10" }
        screen.tap(R.id.btn_middle)
        screen.tap(R.id.btn_close)
        waitFor("closed") { fitted.state("Curtain", "switch") == "0" }
        fitted.report("Curtain", "angle", "30")
        waitFor("the slats' angle") { screen.findViewById<SeekBar>(R.id.seekbar_angle_small).progress == 30 }
    }

    @Test
    fun freshAirPowerSpeedAndAuto() {
        val fitted = fittedHome()
        val screen = fitted.openDevice("Fresh air", FreshAirActivity::class.java).screen
        // The power control is reached through the panel that holds btn_auto: it is the first
        // MaterialButton child other than btn_auto.
        val panel = screen.findViewById<View>(R.id.btn_auto).parent as ViewGroup
        val power = (0 until panel.childCount).map { panel.getChildAt(it) }
            .first { it is MaterialButton && it.id != R.id.btn_auto }
        power.tap()
        waitFor("on") { fitted.state("Fresh air", "switch") == "1" && fitted.synced("Fresh air") }
        panel.findViewById<View>(R.id.arc_seek_bar).touch(0.5f to 0f, 0.5f to 0f)
        waitFor("speed 3") { fitted.state("Fresh air", "speed") == "3" }
        panel.findViewById<View>(R.id.btn_auto).tap()
        waitFor("auto") { fitted.state("Fresh air", "speed") == "4" }
        // Auto speed is checked on both sides: the device key becomes 4 and the gear label shows
        // the auto string.
        waitFor("auto shown") { panel.text(R.id.tv_gear) == screen.context.getString(R.string.text_fresh_speed_auto) }
    }

    @Test
    fun floorHeatingPowerTemperatureAndFavouriteStar() {
        val fitted = fittedHome()
        val screen = fitted.openDevice("Floor heating", HeatingActivity::class.java).screen
        val id = fitted.home.device("Floor heating").id
        screen.tap(R.id.btn_switch)
        waitFor("on") { fitted.state("Floor heating", "switch") == "1" && fitted.synced("Floor heating") }
        screen.findViewById<View>(R.id.arc_seek_bar).touch(0.5f to 0f, 0.5f to 0f)
        waitFor("26 degrees") { fitted.state("Floor heating", "targetTemp") == "26" }
        fitted.report("Floor heating", "targetTemp", "24")
        waitFor("the floor's target") { screen.findViewById<ArcSeekBar>(R.id.arc_seek_bar).progress == 24 }
        val star = screen.findViewById<View>(R.id.img_collection)
        star.tap()
        waitFor("a favourite") { star.isSelected }
        // The !! assumes the user already has a favourites entry. Both the star's selected state
        // and the stored set are checked after each tap.
        assertTrue(id in fitted.home.favourites[fitted.user.id]!!)
        star.tap()
        waitFor("no longer") { !star.isSelected }
        assertFalse(id in fitted.home.favourites[fitted.user.id]!!)
    }

    @Test
    fun mediaPlayNextVolumeMuteAndSource() {
        val fitted = fittedHome()
        val media = fitted.openDevice("Music", MediaActivity::class.java)
        val screen = media.screen
        screen.tap(R.id.btn_play)
        waitFor("playing") { fitted.state("Music", "switch") == "1" && fitted.synced("Music") }
        screen.tap(R.id.btn_next)
        // Like the curtain's pause, next shows up only in the control log, as an entry ending in
        // upDown=1.
        waitFor("next") { fitted.homes.controls.any { it.endsWith("upDown=1") } }
        screen.tap(R.id.btn_add)
        waitFor("louder") { fitted.state("Music", "volume") == "130" }
        screen.tap(R.id.btn_volume)
        waitFor("muted") { fitted.state("Music", "volume") == "0" }
        screen.tap(R.id.btn_model)
        media.dialog("media").tapRow(media.getString(R.string.text_music_model_2))
        waitFor("USB") { fitted.state("Music", "source") == "1" }
        // A player that has not reported its volume yet still shows what it does report.
        fitted.report("Music", "volume", "")
        fitted.report("Music", "source", "2")
        waitFor("the player's source") { screen.text(R.id.btn_model) == media.getString(R.string.text_music_model_3) }
    }

    @Test
    fun sensorValueAndSwitchToggle() {
        val fitted = fittedHome()
        val thermometer = fitted.openDevice("Thermometer", SensorActivity::class.java).screen
        // The thermometer screen needs no tap; it should show the stored reading with a degree
        // sign, and then the reported one.
        waitFor("reading") { thermometer.text(R.id.tv_context) == "23.6℃" }
        fitted.report("Thermometer", "value", "24.8")
        waitFor("new reading") { thermometer.text(R.id.tv_context) == "24.8℃" }
        val socket = fitted.openDevice("Socket", SensorActivity::class.java).screen
        // The socket opens on the same SensorActivity, but tapping its image toggles the switch
        // and the label turns to the open text.
        socket.tap(R.id.img)
        waitFor("socket on") { fitted.state("Socket", "switch") == "1" }
        assertEquals(socket.context.getString(R.string.text_air_open_2), socket.text(R.id.tv_context))
    }
}
