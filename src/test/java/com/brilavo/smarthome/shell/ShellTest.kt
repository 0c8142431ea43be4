/*
 * Shared helpers (openMain, tab, updateDialog, runStartedService), plus Robolectric tests of the
 * main shell: tab switching, the usage report and profile fetch, the update dialog's download and
 * install, the Mine hub's rows, and the help and about screens. Each test takes `cloud` from
 * Cloud.connect(). Tests set its latestVersion and upgradeWay to shape what the app is offered,
 * and read its calls list to see which requests arrived. After each test, upgradeWay is reset and
 * the screens are closed.
 */
package com.brilavo.smarthome.shell

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.account.follow
import com.brilavo.smarthome.account.text
import com.brilavo.smarthome.account.waitForStart
import com.brilavo.smarthome.activity.about.AboutActivity
import com.brilavo.smarthome.activity.family.FamilyActivity
import com.brilavo.smarthome.activity.help.HelpActivity
import com.brilavo.smarthome.activity.lan.LanSettingsActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.personal.PersonalActivity
import com.brilavo.smarthome.activity.repair.RepairActivity
import com.brilavo.smarthome.activity.settings.SettingsActivity
import com.brilavo.smarthome.bean.Constants
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.fragment.door.SmartDoorFragment
import com.brilavo.smarthome.fragment.home.HomeFragment
import com.brilavo.smarthome.fragment.mine.MineFragment
import com.brilavo.smarthome.fragment.popular.PopularFragment
import com.brilavo.smarthome.fragment.smart.SmartFragment
import com.brilavo.smarthome.fragment.update.UpdateViewModel
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.service.DownIntentService
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL
import java.time.Duration

fun openMain(): MainActivity {
    val main = open(MainActivity::class.java)
    // Idling lets work the activity posted during start-up, such as tab fragment transactions, run
    // before callers inspect it.
    shadowOf(Looper.getMainLooper()).idle()
    return main
}

/**
 * The current tab is the nav host's primary navigation fragment, or null if there is none.
 */
val MainActivity.tab
    get() = (supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

/**
 * The dialog is found by its tag "update"; the result is null until it is shown and again after it
 * is dismissed.
 */
fun MainActivity.updateDialog() = supportFragmentManager.findFragmentByTag("update") as DialogFragment?

/**
 * Runs the download service the app started, as Android would. On a device the start-up provider
 * the manifest declares initialises WorkManager with the app; Robolectric creates no providers, so
 * this does what its initialiser does, for this test's application.
 */
fun runStartedService() {
    val config = Configuration.Builder().build()
    // Installs a WorkManagerImpl built with the default Configuration and its task executor as the
    // process-wide instance, so the service's WorkManager use finds one.
    WorkManagerImpl.setDelegate(WorkManagerImpl(RuntimeEnvironment.getApplication(), config, WorkManagerTaskExecutor(config.taskExecutor)))
    val app = shadowOf(RuntimeEnvironment.getApplication())
    // Takes started-service intents in order until one targets DownIntentService, discarding any
    // others. The sequence ends at the first null, so first() throws if no such intent was
    // started.
    val intent = generateSequence { app.nextStartedService }
        .first { it.component!!.className == DownIntentService::class.java.name }
    // Creates the service and delivers the intent with flags 0 and start id 1, which Robolectric
    // would otherwise never do.
    Robolectric.buildService(DownIntentService::class.java, intent).create().startCommand(0, 1)
}

@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val cloud = Cloud.connect()

    /** The stand-in outlives the test: later tests see no update offered. */
    @After
    fun noUpdate() {
        cloud.upgradeWay = 0
    }

    @After
    fun close() = closeScreens()

    @Test
    fun mainShellTabsReportUsageAndFetchProfile() {
        val user = signIn()
        val main = openMain()
        assertTrue(main.tab is HomeFragment)
        // Home comes last, so the loop leaves the shell back on the first tab, after checking that
        // each tap switches to its fragment.
        val tabs = mapOf(
            R.id.navigation_smart to SmartFragment::class.java, R.id.navigation_popular to PopularFragment::class.java,
            R.id.navigation_door to SmartDoorFragment::class.java, R.id.navigation_mine to MineFragment::class.java,
            R.id.navigation_home to HomeFragment::class.java
        )
        for ((id, fragment) in tabs) {
            main.findViewById<View>(R.id.bottom_nav).findViewById<View>(id).tap()
            assertEquals(fragment, main.tab!!.javaClass)
        }
        // The weather map must have entries, and every value must be non-zero.
        assertTrue(main.getWeatherMap().run { isNotEmpty() && values.all { it != 0 } })
        // The profile is fetched asynchronously, and the phone saved in Settings.userInfo must
        // match the signed-in user.
        waitFor("the profile") { Settings.userInfo?.phone == user.phone }
        // The cloud records each request as its method followed by its path.
        assertTrue(cloud.calls.contains("PUT app-store-service/normal/app/upgrade/android/statistics"))
    }

    @Test
    fun forcedUpdateCountsDownDownloadsAndInstalls() {
        signIn()
        cloud.latestVersion = "9.2"
        // Both values are set before the shell opens, so the app already sees them at start-up.
        cloud.upgradeWay = 2
        val main = openMain()
        waitFor("the update dialog") { main.updateDialog() != null }
        val dialog = main.updateDialog()!!
        assertEquals("Version 9.2 is available", dialog.requireView().text(R.id.tv_context))
        val progress = mutableListOf<Int>()
        // observeForever records every progress value in order, with no lifecycle owner needed.
        ViewModelProvider(dialog)[UpdateViewModel::class.java].progress.observeForever { progress += it }
        // Moves the paused main-looper clock 11 seconds ahead, running the delayed steps the
        // dialog schedules before the download starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // The download service only runs here, after the dialog has started it.
        runStartedService()
        waitFor("the download") { main.updateDialog() == null }
        assertEquals(100, progress.last())
        // Sorting leaves the list unchanged only when progress never went down, and it must end at
        // 100.
        assertEquals(progress.sorted(), progress)
        val served = URL(cloud.baseUrl() + "apk/app-9.2.apk").readBytes()
        // The saved file must match, byte for byte, what the cloud serves at
        // apk/app-<version>.apk.
        assertArrayEquals(served, Constants.NEW_APK_FILE.readBytes())
        // nextStartedActivity removes the intent it returns, so each poll consumes one started
        // activity until the ACTION_VIEW install intent turns up.
        waitFor("the installer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.action == Intent.ACTION_VIEW }
    }

    @Test
    fun mineHubShowsProfileAndOpensEachRow() {
        val user = signIn()
        // The added household is what the check below relies on to find a 2 in the family count.
        cloud.addHousehold(user, "Cabin")
        val main = openMain()
        main.findViewById<View>(R.id.bottom_nav).findViewById<View>(R.id.navigation_mine).tap()
        val mine = main.tab!!.requireView()
        waitFor("the profile and families") { mine.text(R.id.user_phone) == user.phone && mine.text(R.id.tv_family_count).contains("2") }
        val rows = mapOf(
            R.id.layout_family to FamilyActivity::class.java, R.id.layout_repair to RepairActivity::class.java,
            R.id.layout_help to HelpActivity::class.java, R.id.layout_agreement to HelpActivity::class.java,
            R.id.layout_privacy to HelpActivity::class.java, R.id.layout_about to AboutActivity::class.java,
            R.id.layout_settings to SettingsActivity::class.java, R.id.layout_personal to PersonalActivity::class.java,
            R.id.layout_lan to LanSettingsActivity::class.java
        )
        for ((row, screen) in rows) {
            // Every row is tapped on the same Mine view; help, agreement and privacy all lead to
            // HelpActivity.
            mine.tap(row)
            assertEquals(screen.name, waitForStart())
        }
    }

    @Test
    fun helpPageOpensTheGivenUrlAndTitle() {
        signIn()
        val main = openMain()
        main.findViewById<View>(R.id.bottom_nav).findViewById<View>(R.id.navigation_mine).tap()
        main.tab!!.requireView().tap(R.id.layout_privacy)
        val help = follow(HelpActivity::class.java)
        assertEquals(help.getString(R.string.text_privacy), help.screen.text(R.id.tv_common_title))
        val web = help.findViewById<WebView>(R.id.webview)
        // The privacy row makes the WebView load this URL, and the title comes from the
        // text_privacy string.
        assertEquals("https://app.example/help/privacy.html", shadowOf(web).lastLoadedUrl)
        help.screen.tap(R.id.img_common_back)
        assertTrue(help.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionAndSettingsCloses() {
        signIn()
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        // The expected version is read from the package manager, so the test does not fix a
        // version number.
        val version = about.packageManager.getPackageInfo(about.packageName, 0).versionName
        assertEquals(version, about.screen.text(R.id.tv_version))
        about.screen.tap(R.id.img_common_back)
        assertTrue(about.isFinishing)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        settings.screen.tap(R.id.img_common_back)
        assertTrue(settings.isFinishing)
    }
}
