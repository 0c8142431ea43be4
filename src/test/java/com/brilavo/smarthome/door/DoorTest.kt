/*
 * Drives MainActivity's door tab and the screens it starts against the connected cloud: remote
 * open, the door password and its countdown, the door QR code, visitor passes and share records,
 * plus the refusals for no family, no doors, an expired password and a bad phone. Each test opens
 * the tab through doorTab and follows the screens the app starts. started takes the app's next
 * started intent, and row lays a RecyclerView out so its holders exist. Visible results are
 * checked against what the cloud then holds, such as opened doors, certificates and passes. The
 * constructor signs a user in and grants their own household an intercom and all five door
 * permissions, which tests then narrow or remove.
 */
package com.brilavo.smarthome.door

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.door.identify.IdentifyActivity
import com.brilavo.smarthome.activity.door.qrcode.QrCodeDoorActivity
import com.brilavo.smarthome.activity.door.record.RecordActivity
import com.brilavo.smarthome.activity.door.record.RecordDetailsActivity
import com.brilavo.smarthome.activity.door.share.ShareActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.scan.QRCodeActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.dialog.ShowImageDialog
import com.brilavo.smarthome.dialog.SmartDoorDialog
import com.brilavo.smarthome.fragment.door.SmartDoorFragment
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.cloud.CloudStandIn
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The screen of the activity the app started last, opened with the app's own intent. */
inline fun <reified A : Activity> started(): A {
    // Takes the application's next started intent off Robolectric's record, so each launch can be
    // claimed once; if nothing was started the intent is null and the next line throws.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    // Checking the target class first makes a wrong screen fail as a plain name comparison instead
    // of opening the wrong activity type.
    assertEquals(A::class.java.name, intent.component!!.className)
    return open(A::class.java, intent)
}

/**
 * With no toast, or no tv_hint in its view, the safe-call chain yields null and Kotlin's toString
 * turns that into the text "null", so a comparison with real text fails or waitFor keeps going.
 */
fun toast(): String = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_hint)?.text.toString()

/** Lays a list out on a phone-sized area, as a frame would, and returns its row [i]. */
fun RecyclerView.row(i: Int): View {
    // Without a measure and layout pass RecyclerView binds no holders, so
    // findViewHolderForAdapterPosition returns null and the !! throws; only rows that fit within
    // the 1920 px height get a holder.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

/** The text a QR image on screen carries, read as a scanner reads it. */
fun ImageView.qrText(): String {
    // The cast throws ClassCastException unless the image holds a BitmapDrawable, so callers first
    // wait for a drawable to be set.
    val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
    val pixels = IntArray(bitmap.width * bitmap.height)
    // Copies every pixel as an ARGB int, row by row with a stride of the bitmap width, which is
    // the layout RGBLuminanceSource expects.
    bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
    // HybridBinarizer turns luminance into black and white; QRCodeReader.decode throws if it finds
    // no readable code, so an unreadable image fails the test.
    return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
}

/** The app started no [cls] screen since the last one a test opened. */
fun assertNotStarted(cls: Class<*>) =
    assertFalse(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()?.component?.className == cls.name)

/**
 * Only VISIBLE counts; INVISIBLE and GONE are both not shown, and a parent's visibility is not
 * checked.
 */
val View.shown get() = visibility == View.VISIBLE

/**
 * group4 is among the tiles so a family with no door permissions, which shows group4 rather than
 * any door tile, still counts as ready.
 */
private val tiles = listOf(R.id.layout_open_door, R.id.layout_ver_code, R.id.layout_qrcode, R.id.layout_face, R.id.group4)

/** Opens the door tab of MainActivity after login and waits for the family's permissions. */
fun doorTab(ready: (View) -> Boolean = { tab -> tab.findViewById<TextView>(R.id.tv_family).text == "Home" && tiles.any { tab.findViewById<View>(it).shown } }): View {
    // The default ready test waits for the family name "Home" and at least one tile, so
    // permissions have loaded; tests for a user with no family pass their own condition.
    val main = open(MainActivity::class.java)
    main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_door
    // Drains the main looper so the navigation to the door destination has committed before the
    // host's fragments are read.
    shadowOf(Looper.getMainLooper()).idle()
    val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
    // The door fragment is the nav host's primary navigation fragment; the cast throws if another
    // destination is current.
    val tab = (host.childFragmentManager.primaryNavigationFragment as SmartDoorFragment).requireView()
    waitFor("door tab") { ready(tab) }
    return tab
}

@RunWith(RobolectricTestRunner::class)
class DoorTest {
    private val cloud = Cloud.connect()
    private val user = signIn(cloud)
    /**
     * signIn gives the user a household they manage; first throws NoSuchElementException if none
     * has them as manager.
     */
    private val household = cloud.households.values.first { it.managerId == user.id }
    /**
     * A getter, so each use reads cloud.doors.home again and sees doors, certificates and passes
     * as they are at that moment.
     */
    private val home get() = cloud.doors.home(household)

    /**
     * Kotlin runs this after the property initializers above, so household already exists; tests
     * replace the permission list to narrow it.
     */
    init {
        household.interphoneBound = true
        household.doorPermissions[user.id] = listOf("1", "2", "3", "4", "5")
    }

    private fun TextView.said() = text.toString()

    @After
    fun close() = closeScreens()

    @Test
    fun doorTabShowsTheTilesTheFamilyAllows() {
        // With only "2" and "4" granted, only the first two of the five tiles checked below are
        // shown.
        household.doorPermissions[user.id] = listOf("2", "4")
        // The second household has an intercom but no permission entry for the user, which drives
        // the no-permission state after switching.
        cloud.addHousehold(user, "Cottage").interphoneBound = true
        val tab = doorTab()
        assertEquals(listOf(true, true, false, false, false), listOf(R.id.layout_open_door, R.id.layout_ver_code,
            R.id.layout_qrcode, R.id.layout_face, R.id.layout_cloud).map { tab.findViewById<View>(it).shown })
        // Switch to the other family from the family pop-up.
        tab.tap(R.id.layout_family)
        // The family pop-up is a PopupWindow, not a dialog, so it is reached through Robolectric's
        // latest popup and its first child list.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        ((popup.contentView as android.view.ViewGroup).getChildAt(0) as RecyclerView).row(1).tap()
        // Waits on the name and the hidden tile together so the asserts run after the switch has
        // reached the tiles, not only the title.
        waitFor("no permissions") { tab.findViewById<TextView>(R.id.tv_family).said() == "Cottage" && !tab.findViewById<View>(R.id.layout_open_door).shown }
        assertTrue(tab.findViewById<View>(R.id.group4).shown)
        assertEquals("You have no door permissions", tab.findViewById<TextView>(R.id.tv_no_data).said())
    }

    @Test
    fun remoteOpenOpensTheChosenDoor() {
        val tab = doorTab()
        tab.tap(R.id.layout_open_door)
        waitFor("door list") { ShadowDialog.getLatestDialog() is SmartDoorDialog }
        val dialog = ShadowDialog.getLatestDialog()
        // row(1) is the second door; the assert below ties it to doors[1] in the cloud.
        val door = dialog.findViewById<RecyclerView>(R.id.recycleView_door).row(1)
        assertEquals("Building entrance", door.findViewById<TextView>(R.id.name).said())
        door.tap()
        dialog.findViewById<View>(R.id.btn_confirm).tap()
        waitFor("opened") { toast() == "一键开锁成功" }
        // home.opened gets one "userId deviceId" entry per open, so this exact one-item list shows
        // a single open was sent, for the chosen door.
        assertEquals(listOf("${user.id} ${home.doors[1].deviceId}"), home.opened)
    }

    @Test
    fun doorPasswordCountsDownToExpired() {
        doorTab().tap(R.id.layout_ver_code)
        val screen = started<IdentifyActivity>().screen
        waitFor("password") { screen.findViewById<TextView>(R.id.tv_code).text.isNotEmpty() }
        // Certificates are keyed by pass kind then user id; the password screen shows kind 2, and
        // the QR screen below shows kind 1.
        assertEquals(home.certificates["2 ${user.id}"]!!.text, screen.findViewById<TextView>(R.id.tv_code).said())
        assertEquals("Uses left: 5", screen.findViewById<TextView>(R.id.tv_share_count).said())
        assertEquals("Valid for: 05:00", screen.findViewById<TextView>(R.id.tv_countdown).said())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second of main-looper time takes the 5-minute validity from 05:00 to 04:59.
        assertEquals("Valid for: 04:59", screen.findViewById<TextView>(R.id.tv_countdown).said())
        // The tick chain runs on the main looper, whose frames take a little of each second here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(310))
        assertEquals("Valid for: 已失效", screen.findViewById<TextView>(R.id.tv_countdown).said())
    }

    @Test
    fun doorQrIsDrawnAndEnlarges() {
        doorTab().tap(R.id.layout_qrcode)
        val activity = started<QrCodeDoorActivity>()
        val code = activity.findViewById<ImageView>(R.id.img_code)
        waitFor("QR") { code.drawable != null }
        assertEquals(home.certificates["1 ${user.id}"]!!.text, code.qrText())
        code.tap()
        // Tapping the code opens a ShowImageDialog that must also be showing.
        assertTrue(ShadowDialog.getLatestDialog() is ShowImageDialog && ShadowDialog.getLatestDialog().isShowing)
    }

    /** Shares a pass from the password screen: visitor, phone, today, any number of uses. */
    private fun sharePass(identify: View): ShareActivity {
        identify.tap(R.id.btn_share)
        // The share confirmation is a layout inside the password screen, not a separate dialog
        // window.
        assertTrue(identify.findViewById<View>(R.id.layout_dialog).shown)
        identify.tap(R.id.btn_ok)
        val share = started<ShareActivity>()
        // Advancing the main looper one second lets tasks the share screen posts on start run
        // before typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        share.screen.type(R.id.edit_name, "Ann")
        share.screen.type(R.id.edit_phone, "13800138000")
        share.screen.tap(R.id.edit_date)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        share.screen.tap(R.id.rb_repeat1)
        share.screen.tap(R.id.btn_submit)
        // Returned unfinished so each caller can check whether the submit was accepted.
        return share
    }

    @Test
    fun shareAVisitorPasswordAndTheCodeScreenReloads() {
        doorTab().tap(R.id.layout_ver_code)
        val identify = started<IdentifyActivity>().screen
        // Waits for the uses count so the screen's data has loaded before sharing.
        waitFor("password") { identify.findViewById<TextView>(R.id.tv_share_count).text.isNotEmpty() }
        val share = sharePass(identify)
        waitFor("shared") { share.isFinishing }
        assertEquals("分享验证码成功", toast())
        // single() fails if the submit stored no pass or more than one.
        val pass = home.passes.single()
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // A pass from the password screen is stored as kind 2, starting at 00:00 on the chosen
        // day.
        assertEquals(listOf("Ann", "13800138000", "$today 00:00", 2, 0), listOf(pass.visitor, pass.visitorPhone, pass.startTime, pass.type, pass.repeated))
        // The uses left drop from 5 to 4, showing the password screen reloaded its data once the
        // share screen finished.
        waitFor("reloaded") { identify.findViewById<TextView>(R.id.tv_share_count).said() == "Uses left: 4" }
    }

    @Test
    fun shareRecordsListByKindAndShowDetails() {
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        // Passes are made directly in the cloud: kind 2 for Ann, kind 1 for Bob, both for today.
        cloud.doors.share(home, user, household.id, 2, "Ann", "13800138000", today, 1)
        val qr = cloud.doors.share(home, user, household.id, 1, "Bob", "13900139000", today, 0)
        doorTab().tap(R.id.layout_share)
        val records = started<RecordActivity>()
        val rows = records.findViewById<RecyclerView>(R.id.recycleView_record)
        waitFor("records") { rows.adapter!!.itemCount == 2 }
        // The unfiltered list shows the pass shared last, Bob's, first.
        assertEquals("Visitor: Bob", rows.row(0).findViewById<TextView>(R.id.tv_name).said())
        // The password tab lists only the password pass.
        records.findViewById<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        waitFor("password passes") { rows.adapter!!.itemCount == 1 }
        assertEquals("Visitor: Ann", rows.row(0).findViewById<TextView>(R.id.tv_name).said())
        records.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        waitFor("QR passes") { rows.adapter!!.itemCount == 1 && rows.row(0).findViewById<TextView>(R.id.tv_name).said() == "Visitor: Bob" }
        rows.row(0).tap()
        val details = started<RecordDetailsActivity>()
        val code = details.findViewById<ImageView>(R.id.img_code)
        waitFor("details") { details.findViewById<TextView>(R.id.tv_name).said() == "Bob" && code.drawable != null }
        assertEquals("13900139000", details.findViewById<TextView>(R.id.tv_phone).said())
        // The details screen's QR image carries that pass's certificate.
        assertEquals(qr.certificate, code.qrText())
    }

    // Branches the jobs rest on.

    @Test
    fun withoutAFamilyTheTabOffersToScanOne() {
        // "137" plus the clock's last eight digits, zero-padded, gives an 11-digit phone that is
        // unlikely to match a user made earlier.
        val alone = cloud.addUser("137%08d".format(System.nanoTime() % 100_000_000), "0".repeat(64))
        cloud.signIn(alone)
        // Settings are pointed at the new user so the app acts as them; they belong to no family.
        Settings.token = alone.token
        Settings.defUserPhone = alone.phone
        // The default ready test needs the name "Home", which a user without a family never gets,
        // so this waits for the scan button instead.
        val tab = doorTab { it.findViewById<View>(R.id.btn_scan_family).shown }
        assertFalse(tab.findViewById<View>(R.id.layout_open_door).shown)
        tab.tap(R.id.btn_scan_family)
        // Only the started class is checked; the scan screen is never opened.
        assertEquals(QRCodeActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }

    @Test
    fun remoteOpenWithoutDoorsSaysSo() {
        // Clears the household's door list in the cloud before the tab loads it.
        home.doors.clear()
        doorTab().tap(R.id.layout_open_door)
        waitFor("message") { toast() == "没有对应门禁数据" }
        // The app only shows its no-door toast; no door picker is shown.
        assertFalse(ShadowDialog.getLatestDialog() is SmartDoorDialog)
    }

    @Test
    fun anExpiredPasswordCannotBeShared() {
        doorTab().tap(R.id.layout_ver_code)
        val identify = started<IdentifyActivity>().screen
        waitFor("password") { identify.findViewById<TextView>(R.id.tv_code).text.isNotEmpty() }
        // 310 seconds runs past the whole 5-minute validity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(310))
        // Expired: the records link is closed and a share screen refuses to send.
        identify.tap(R.id.tv_share_record)
        // The record link starts nothing once the password has expired.
        assertNotStarted(RecordActivity::class.java)
        val share = sharePass(identify)
        assertEquals("验证码已失效", toast())
        // The share screen stays open and the cloud stores no pass.
        assertFalse(share.isFinishing)
        assertTrue(home.passes.isEmpty())
    }

    @Test
    fun aWrongVisitorPhoneIsRefused() {
        doorTab().tap(R.id.layout_qrcode)
        val qr = started<QrCodeDoorActivity>().screen
        qr.tap(R.id.btn_share)
        qr.tap(R.id.btn_ok)
        val share = started<ShareActivity>()
        share.screen.type(R.id.edit_name, "Ann")
        // A five-digit phone is refused by the app before anything reaches the cloud.
        share.screen.type(R.id.edit_phone, "12345")
        share.screen.tap(R.id.btn_submit)
        // Compares with the app's own string resource, so the check does not depend on the toast's
        // wording.
        assertEquals(share.getString(R.string.toast_input_phone_correct), toast())
        assertTrue(home.passes.isEmpty())
    }
}
