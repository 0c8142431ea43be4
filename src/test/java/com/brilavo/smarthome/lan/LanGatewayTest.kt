/*
 * Robolectric tests of the LAN gateway flow, run against a GatewayStandIn that is started per test
 * instance and first accepts the password "123456". Before each test, Settings.lanBroadcastHost
 * and lanBroadcastPort are pointed at that gateway. The scan in LanSettingsActivity can then list
 * it, and tapping the row starts LanGateWayActivity with the gateway's IP and TCP port. login()
 * steps through the password page, after which the settings, app-market and device pages are read
 * through the nav host's current fragment. The app does its network work off the test thread, so
 * results are polled with waitFor. After each test the gateway is stopped and the screens are
 * closed.
 */
package com.brilavo.smarthome.lan

import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.lan.LanGateWayActivity
import com.brilavo.smarthome.activity.lan.LanSettingsActivity
import com.brilavo.smarthome.activity.lan.ui.LanAppMarketFragment
import com.brilavo.smarthome.activity.lan.ui.LanDeviceSettingFragment
import com.brilavo.smarthome.activity.lan.ui.LanLoginFragment
import com.brilavo.smarthome.activity.lan.ui.LanSettingsFragment
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayStandIn
import java.net.DatagramSocket

@RunWith(RobolectricTestRunner::class)
class LanGatewayTest {
    /**
     * Built in the field initialiser, so each test gets a fresh gateway whose password is "123456"
     * until a test changes it.
     */
    private val gateway = GatewayStandIn.start("123456")

    @Before
    fun pointAtGateway() {
        // These are set before any screen is built, so the scan a screen starts reaches this
        // gateway.
        Settings.lanBroadcastHost = gateway.scanHost()
        Settings.lanBroadcastPort = gateway.scanPort()
    }

    @After
    fun stop() = gateway.stop()

    @After
    fun close() = closeScreens()

    /** The search screen, as Mine's LAN row opens it, once the gateway is listed. */
    private fun gatewayList(): Pair<LanSettingsActivity, RecyclerView> {
        val list = Robolectric.buildActivity(LanSettingsActivity::class.java).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recycleView)
        // Exactly one row is expected, because only this gateway answers. The adapter must already
        // be set, or the !! fails.
        waitFor("gateway listed") { rows.visibility == View.VISIBLE && rows.adapter!!.itemCount == 1 }
        // A layout pass gives the list a size and binds its rows; without it,
        // findViewHolderForAdapterPosition returns null.
        rows.layout(0, 0, 900, 900)
        return list to rows
    }

    /** Taps the listed gateway and logs in to it with [password]. */
    private fun login(password: String): LanGateWayActivity {
        val (list, rows) = gatewayList()
        // The count is taken before the tap, so the wait below detects this login's new connection
        // even when an earlier login in the same test left one open.
        val before = gateway.connections
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val intent = shadowOf(list).nextStartedActivity
        val activity = Robolectric.buildActivity(LanGateWayActivity::class.java, intent).setup().get()
        waitFor("TCP connection") { gateway.connections > before }
        Thread.sleep(100) // the app's socket is set on its own thread
        // The login page is stepped through in order: complete, then the password, then confirm.
        // After a refusal the page returns to showing btn_complete with the password field gone.
        activity.screen.tap(R.id.btn_complete)
        activity.screen.type(R.id.edit_password, password)
        activity.screen.tap(R.id.btn_confirm)
        return activity
    }

    /**
     * The page being shown is the nav host's primary navigation fragment; the !! fails if there is
     * none.
     */
    private fun LanGateWayActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.lan_nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun LanGateWayActivity.settings(): View {
        // A non-empty brand on port 4 is taken as the sign that the gateway's port data has
        // reached the settings page.
        waitFor("settings") { page() is LanSettingsFragment && text(R.id.tv_485port4_brand).isNotEmpty() }
        return page().requireView()
    }

    private fun LanGateWayActivity.text(id: Int) = page().requireView().findViewById<TextView>(id).text.toString()

    private fun LanGateWayActivity.checked(id: Int) = page().requireView().findViewById<RadioButton>(id).isChecked

    @Test
    fun mineLanFindsTheGatewayAndOpensIt() {
        signIn()
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_mine
        shadowOf(Looper.getMainLooper()).idle()
        main.screen.tap(R.id.layout_lan)
        // Only the intent is checked here. Robolectric does not launch started activities, so
        // gatewayList() builds the search screen separately.
        assertEquals(LanSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val (list, rows) = gatewayList()
        rows.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        val open = shadowOf(list).nextStartedActivity
        assertEquals(LanGateWayActivity::class.java.name, open.component!!.className)
        // The gateway listens on loopback, and the extras must carry the TCP port it reports.
        assertEquals(listOf("127.0.0.1", gateway.tcpPort()), listOf(open.getStringExtra("ip"), open.getIntExtra("port", 0)))
    }

    @Test
    fun noGatewayShowsRetryAfterTheTimeout() {
        // The socket is bound to a free ephemeral port and closed at once, so nothing is listening
        // on the port the scan uses.
        Settings.lanBroadcastPort = DatagramSocket().use { it.localPort } // nobody answers there
        val list = Robolectric.buildActivity(LanSettingsActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.layout_scan).visibility)
        val end = System.currentTimeMillis() + 9_000
        // The first 9 seconds are slept through here, so waitFor only has to cover the rest of the
        // scan's wait.
        while (System.currentTimeMillis() < end) Thread.sleep(100) // UdpHost waits 10 s for an answer
        waitFor("retry") { list.findViewById<View>(R.id.layout_retry).visibility == View.VISIBLE }
        assertEquals(View.GONE, list.findViewById<View>(R.id.layout_scan).visibility)
        assertEquals(View.GONE, list.findViewById<View>(R.id.recycleView).visibility)
    }

    @Test
    fun rightPasswordOpensTheSettings() {
        val activity = login("123456")
        activity.settings()
        // The first message the gateway receives is the JSON connect request carrying the typed
        // password.
        assertEquals("""{"message":"request_connect_gateway","data":{"password":"123456"}}""", gateway.received[0])
    }

    @Test
    fun wrongPasswordReturnsToTheStart() {
        val activity = login("654321")
        waitFor("refusal") { activity.findViewById<View>(R.id.btn_complete).visibility == View.VISIBLE }
        assertTrue(activity.page() is LanLoginFragment)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.edit_password).visibility)
        // After the refusal the app sends nothing beyond that single connect request.
        assertEquals(1, gateway.received.size)
    }

    @Test
    fun settingsShowIpModePortsAndApps() {
        val activity = login("123456")
        val screen = activity.settings()
        val ports = listOf(R.id.tv_485port1_brand, R.id.tv_485port1_type, R.id.tv_485port2_brand, R.id.tv_485port2_type,
            R.id.tv_485port3_brand, R.id.tv_485port3_type, R.id.tv_485port4_brand, R.id.tv_485port4_type)
        // Brand and device type are listed for each of ports 1 to 4, as the gateway reports them.
        assertEquals(listOf("Daikin", "Air conditioner", "Toshiba", "Light", "Gree", "Curtain", "Midea", "Floor heating"),
            ports.map { activity.text(it) })
        // The IP mode arrives apart from the port data, so it gets its own wait.
        waitFor("IP mode") { activity.checked(R.id.rb_manual) }
        screen.tap(R.id.navigation_view)
        waitFor("apps") { activity.page() is LanAppMarketFragment }
        val apps = activity.page().requireView().findViewById<android.view.ViewGroup>(R.id.layout_apps)
        assertEquals(4, apps.childCount)
        // Each app row reads "Brand (package): types", starting from the four apps the gateway
        // lists at first.
        assertEquals("Daikin (com.brilavo.dajin): Air conditioner, Fresh air", (apps.getChildAt(0) as TextView).text)
    }

    @Test
    fun changedPasswordIsTheOneThatLogsIn() {
        val activity = login("123456")
        activity.settings().tap(R.id.layout_modify)
        activity.page().requireView().type(R.id.edit_password, "777888")
        activity.page().requireView().tap(R.id.btn_confirm)
        // Confirming returns to the settings page at once, while the gateway learns the new
        // password later; that is why the next step waits.
        assertTrue(activity.page() is LanSettingsFragment)
        waitFor("password changed") { gateway.password == "777888" }
        // Reaching the settings page on a second login with the new password proves the change
        // took effect.
        login("777888").settings()
    }

    @Test
    fun savedIpModeReadsBack() {
        val activity = login("123456")
        val screen = activity.settings()
        waitFor("IP mode") { activity.checked(R.id.rb_manual) }
        screen.tap(R.id.rb_auto)
        screen.tap(R.id.btn_save)
        // Saving changes the gateway's mode, and a fresh login must then read that mode back as
        // auto.
        waitFor("IP mode saved") { gateway.isAuto }
        val again = login("123456")
        again.settings()
        waitFor("IP mode read") { again.checked(R.id.rb_auto) }
    }

    @Test
    fun installedAppJoinsTheList() {
        val activity = login("123456")
        activity.settings().tap(R.id.navigation_view)
        val market = activity.page().requireView()
        market.type(R.id.edit_package, "com.brilavo.haier")
        market.tap(R.id.btn_install)
        val apps = market.findViewById<android.view.ViewGroup>(R.id.layout_apps)
        // The install is done once a fifth row appears; the new app is appended at index 4.
        waitFor("app installed") { apps.childCount == 5 }
        assertEquals("Haier (com.brilavo.haier): Air conditioner", (apps.getChildAt(4) as TextView).text)
    }

    @Test
    fun lastPortOpensItsOwnDevice() {
        val activity = login("123456")
        activity.settings().tap(R.id.tv_485port4_setting)
        assertTrue(activity.page() is LanDeviceSettingFragment)
        // The device page is titled with the name of the device on port 4.
        assertEquals("Bathroom floor heating", activity.text(R.id.tv_common_title))
    }
}
