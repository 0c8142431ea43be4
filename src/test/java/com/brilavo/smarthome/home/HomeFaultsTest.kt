/*
 * Robolectric tests for failure and empty-state paths of the home screen. fittedHome and openHome
 * set up a signed-in household and open its home screen. Each test changes cloud state under the
 * cloud's lock, acts on the screen, and checks what it draws alongside the state the cloud keeps.
 * lists counts device-list requests, so a test can tell that the screen fetched its devices again.
 */
package com.brilavo.smarthome.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.settings.DeviceSettingsActivity
import com.brilavo.smarthome.adapter.DeviceAdapter
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.cloud.Homes

/**
 * Branches the Home jobs rest on: a control the cloud refuses, a weather setting the form refuses, a
 * gateway with no floors yet.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFaultsTest {
    @After
    fun close() = closeScreens()

    /**
     * Counts the app's device-list fetches while holding the calls list's monitor, as the other
     * readers of this log do.
     */
    private fun lists(fitted: Fitted) = synchronized(fitted.cloud.calls) {
        fitted.cloud.calls.count { it == "GET device-service/normal/device/list" }
    }

    @Test
    fun controlWithAnOutdatedConfigurationIsRefusedAndHomeReloadsTheDevices() {
        val fitted = fittedHome()
        val home = openHome().screen
        // The installer reconfigures the gateway while the app still holds the old devices.
        synchronized(fitted.cloud) { fitted.home.configVersion = 2 }
        // Taken after the first load, so any later increase comes from the refused tap.
        val before = lists(fitted)
        home.card("Hall light")!!.tap()
        // The refused control makes the home screen fetch the device list again.
        waitFor("devices reloaded") { lists(fitted) > before }
        val grid = home.findViewById<RecyclerView>(R.id.recycleView_device)
        waitFor("card back off, from the new configuration") {
            // The card keeps the device it was drawn from, so it is drawn again before the next tap.
            grid.measure(View.MeasureSpec.makeMeasureSpec(grid.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(grid.height, View.MeasureSpec.EXACTLY))
            grid.layout(grid.left, grid.top, grid.right, grid.bottom)
            (grid.adapter as DeviceAdapter).data.any { it.name == "Hall light" && it.configVersion == 2 } &&
                home.level("Hall light") == home.context.getString(R.string.close)
        }
        // The refused tap left the light off; only the second tap, made from the reloaded device,
        // switches it on.
        assertEquals("0", fitted.state("Hall light", "switch"))
        home.card("Hall light")!!.tap()
        waitFor("light on") { fitted.state("Hall light", "switch") == "1" }
    }

    @Test
    fun sensorWeatherIsNotSavedWithoutASensor() {
        val fitted = fittedHome()
        // img_settings opens device settings; the sensor list must show Thermometer before the
        // form is touched.
        openHome().screen.tap(R.id.img_settings)
        val settings = started(DeviceSettingsActivity::class.java)
        val form = settings.screen
        waitFor("sensors") { form.findViewById<android.view.View>(R.id.recycle_temp).texts() == listOf("Thermometer") }
        // Picks the sensor weather source but leaves the thermometer unselected, then saves
        // through tv_common_label.
        form.tap(R.id.rb_temp2)
        form.tap(R.id.tv_common_label)
        assertEquals("请选择一个温度探测器", ToastHelper.toast!!.view!!.findViewById<TextView>(R.id.tv_hint).text.toString())
        assertFalse(settings.isFinishing)
        // The stored weather source is still 1, so nothing was saved.
        assertEquals(1, fitted.home.weather(fitted.user).source)
    }

    @Test
    fun aGatewayWithoutFloorsYetShowsTheFamilyWithoutDevices() {
        val cloud = Cloud.connect()
        val user = signIn(cloud)
        val household = cloud.households.values.first { it.managerId == user.id }
        // Only a masterId is set and fitOut is not called, so the home has no floors or devices.
        synchronized(cloud) { Homes.of(cloud).home(household).masterId = "gw" + household.id }
        val home = open(MainActivity::class.java).screen
        waitFor("no devices") { home.findViewById<View>(R.id.tv_no).isShown }
        // The family name still shows without devices.
        assertEquals("Home", home.text(R.id.tv_family))
    }
}
