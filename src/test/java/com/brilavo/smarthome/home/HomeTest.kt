/*
 * Checks the Home tab of the main screen against a freshly fitted household: family name, weather,
 * floor and area lists, and the device grid with its live levels. Other tests switch family
 * through the family popup, filter the grid by floor, area and device type, and quick-switch a
 * light from its card. The rest choose weather sources in the device settings screen and open
 * messages. Popups are read with popup, and rows are picked with tapRow, which matches the start
 * of a row's texts joined by spaces.
 */
package com.brilavo.smarthome.home

import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.family.FamilyActivity
import com.brilavo.smarthome.activity.message.MessageActivity
import com.brilavo.smarthome.activity.settings.DeviceSettingsActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun close() = closeScreens()

    @Test
    fun dashboardShowsFamilyWeatherFloorsAndLiveDevices() {
        val fitted = fittedHome()
        val home = openHome().screen
        assertEquals("Home", home.text(R.id.tv_family))
        waitFor("weather") { home.text(R.id.tv_temp) == "21" }
        assertEquals("Sunny", home.text(R.id.tv_text))
        assertEquals("8 Garden Road, Huangpu", home.text(R.id.tv_name))
        assertEquals("1F", home.text(R.id.tv_choose_region))
        assertEquals(listOf("Living room", "Bedroom"), home.findViewById<View>(R.id.recycle_area).texts())
        assertTrue(home.cards().containsAll(listOf("Hall light", "Air conditioner", "Curtain", "Thermometer")))
        // Study lamp shows only after 2F is chosen in the filter test, so it is absent from the
        // default grid.
        assertFalse("Study lamp" in home.cards())
        assertEquals("23.6℃", home.level("Thermometer"))
        fitted.report("Thermometer", "value", "24.1")
        // The card's level follows a device-side report without the screen being reopened.
        waitFor("the reading") { home.level("Thermometer") == "24.1℃" }
    }

    @Test
    fun switchingFamilyReloadsHomeAndManageOpensFamilies() {
        val fitted = fittedHome()
        // The second household is added before Home opens, so the family popup already lists it.
        fitted.cloud.addHousehold(fitted.user, "Cottage")
        val main = openHome()
        val home = main.screen
        home.tap(R.id.layout_family)
        popup().tapRow("Cottage")
        waitFor("the other family") { home.text(R.id.tv_family) == "Cottage" }
        // No gateway there: no devices, and no weather without the community's location.
        waitFor("no devices") { home.card("Hall light") == null && home.findViewById<View>(R.id.tv_no).isShown }
        waitFor("no weather") { home.text(R.id.tv_temp).isEmpty() }
        home.tap(R.id.layout_family)
        // The same popup also carries a manage row. Tapping it only asks to start FamilyActivity,
        // so the test checks the intent without creating that screen.
        popup().tapRow(main.getString(R.string.text_settings_family))
        assertEquals(FamilyActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun floorAreaAndTypeFilterTheGrid() {
        fittedHome()
        val main = openHome()
        val home = main.screen
        home.tap(R.id.tv_choose_region)
        popup().tapRow("2F")
        waitFor("second floor") { home.cards() == listOf("Study lamp") }
        assertEquals("2F", home.text(R.id.tv_choose_region))
        home.tap(R.id.tv_choose_region)
        // tapRow joins a row's texts with spaces, so this matches a row whose texts read 1F and
        // Bedroom. The grid then holds the five bedroom devices in that order.
        popup().tapRow("1F Bedroom")
        waitFor("bedroom") { home.cards() == listOf("Bedside lamp", "Fresh air", "Floor heating", "Music", "Socket") }
        home.tap(R.id.view_menu)
        // The menu adds a type filter on top of the area filter, leaving one card.
        popup().tapRow("Light")
        waitFor("bedroom lights") { home.cards() == listOf("Bedside lamp") }
    }

    @Test
    fun quickSwitchFromACardFollowsTheDevice() {
        val fitted = fittedHome()
        val home = openHome().screen
        val open = home.context.getString(R.string.open)
        // Tapping the card body, not its more button, switches the device in place.
        home.card("Hall light")!!.tap()
        waitFor("the light on") { fitted.state("Hall light", "switch") == "1" && home.level("Hall light") == open }
        // Someone switches it off at the wall.
        fitted.report("Hall light", "switch", "0")
        waitFor("the card off") { home.level("Hall light") == home.context.getString(R.string.close) }
    }

    @Test
    fun weatherFromThePhonesLocationAndTheFamilySensorsOnceChosen() {
        val fitted = fittedHome()
        // The coordinates are set before Home opens, so the phone-location weather option has a
        // position to use.
        Settings.defaultCurrentLat = "39.96"
        Settings.defaultCurrentLon = "116.30"
        val main = openHome()
        waitFor("weather") { main.screen.text(R.id.tv_temp) == "21" }
        main.screen.tap(R.id.img_settings)
        val settings = started(DeviceSettingsActivity::class.java)
        val form = settings.screen
        waitFor("sensors") { form.findViewById<View>(R.id.recycle_temp).texts() == listOf("Thermometer") }
        form.tap(R.id.rb_location2)
        form.tap(R.id.rb_temp2)
        (form.findViewById<View>(R.id.recycle_temp) as android.view.ViewGroup).tapRow("Thermometer")
        (form.findViewById<View>(R.id.recycle_hum) as android.view.ViewGroup).tapRow("Hygrometer")
        // Tapping the title bar label is expected to finish the settings screen once the choice is
        // stored.
        form.tap(R.id.tv_common_label)
        waitFor("saved") { settings.isFinishing }
        val chosen = fitted.home.weather(fitted.user)
        // Both the location type and the temperature source are expected to be stored as 2 after
        // the second radio buttons are chosen.
        assertEquals(listOf(2, 2), listOf(chosen.locationType, chosen.source))
        assertEquals(fitted.home.device("Thermometer").id, chosen.sensorTemperature)
        // Home now takes its temperature from the chosen sensor and its place name from the
        // phone's coordinates.
        waitFor("the sensors' reading") { main.screen.text(R.id.tv_temp) == "24" }
        waitFor("the weather where the phone is") { main.screen.text(R.id.tv_name) == "Beijing·Haidian" }
        assertEquals("Cloudy", main.screen.text(R.id.tv_text))
        fitted.report("Hygrometer", "value", "61.2")
        // Humidity is searched for in all of Home's texts; the reported 61.2 is expected to show
        // as 61%.
        waitFor("new humidity") { "61%" in main.screen.texts() }
    }

    @Test
    fun messagesOpenWithTheirTabs() {
        fittedHome()
        openHome().screen.tap(R.id.img_message)
        val messages = started(MessageActivity::class.java)
        val tabs = messages.findViewById<TabLayout>(R.id.tabLayout)
        // The tab titles are compared in order against three string resources, and the first tab
        // starts selected.
        assertEquals(listOf(R.string.text_message_notice, R.string.text_message_system, R.string.text_alarm_record)
            .map { messages.getString(it) }, (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(messages.getString(R.string.text_message), messages.screen.text(R.id.tv_common_title))
    }
}
