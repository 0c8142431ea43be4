/*
 * Robolectric tests for adding and using cameras, plus the top-level helpers they share. openHome
 * signs a manager in against the cloud from Cloud.connect(), points Settings.ysBaseUrl at it, and
 * fits out the household. It then waits until the home screen has a camera token and devices; its
 * fit hook lets a test place cameras first. next() turns the app's latest started intent into a
 * running activity so a test can follow the app from screen to screen, while query() opens the
 * query screen directly. Camera state lives in EZOpenSDK device records reached through
 * camera(serial), which tests set up and read back after driving the screens.
 */
package com.brilavo.smarthome.ipc

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Album
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.Config
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.device.ipc.DeviceIPCActivity
import com.brilavo.smarthome.activity.device.ipc.more.IpcMoreActivity
import com.brilavo.smarthome.activity.ipc.add.AddCameraActivity
import com.brilavo.smarthome.activity.ipc.complete.CompleteActivity
import com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiActivity
import com.brilavo.smarthome.activity.ipc.explain.ExplainActivity
import com.brilavo.smarthome.activity.ipc.init.InitDeviceActivity
import com.brilavo.smarthome.activity.ipc.manual.ManualAddIpcActivity
import com.brilavo.smarthome.activity.ipc.query.QueryDeviceActivity
import com.brilavo.smarthome.activity.ipc.reset.ResetActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.password.UpdatePwdActivity
import com.brilavo.smarthome.activity.scan.QRCodeActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.waitFor
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.videogo.openapi.EZOpenSDK
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWifiInfo
import stubs.cloud.Cameras
import stubs.cloud.CloudStandIn
import stubs.cloud.Homes
import kotlin.random.Random

/** A signed-in manager whose home has a gateway, floors and areas, on the home tab after login. */
class Home(val cloud: CloudStandIn, val household: CloudStandIn.Household, val main: MainActivity) {
    /**
     * A getter, so each read calls Cameras.of(cloud) anew.
     */
    val cameras: Cameras get() = Cameras.of(cloud)
}

fun openHome(fit: (Home) -> Unit = {}): Home {
    val cloud = Cloud.connect()
    // Set before sign-in and the first screen, so requests made with Settings.ysBaseUrl go to this
    // cloud's address.
    Settings.ysBaseUrl = cloud.baseUrl()
    val user = signIn(cloud)
    val household = cloud.households.values.first { it.managerId == user.id }
    // Fitted out before MainActivity opens, so its first load finds them.
    Homes.of(cloud).fitOut(household)
    val home = Home(cloud, household, open(MainActivity::class.java))
    // fit runs after the main screen opens and before the waits below.
    fit(home)
    // The family load hands the camera SDK the household's camera token.
    waitFor("camera token") { Settings.ysToken.isNotEmpty() }
    // At least one device card must exist before the test goes on.
    waitFor("device grid") { (home.main.findViewById<RecyclerView>(R.id.recycleView_device).adapter?.itemCount ?: 0) > 0 }
    // Drains every start queued by login and the home screen, so next() in a test sees only
    // screens started afterwards.
    while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) continue
    return home
}

/** A serial the camera cloud has never seen. */
fun newSerial() = "C" + (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ0123456789"[Random.nextInt(34)] }.joinToString("")

/**
 * The SDK's device record for serial; tests set and read fields such as online, added, encrypted
 * and verifyCode on it.
 */
fun camera(serial: String): EZOpenSDK.Device = EZOpenSDK.getInstance().device(serial)

/**
 * Runs the tasks already queued on the main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Opens the activity the app started last, with the intent it was started with. */
inline fun <reified T : Activity> next(): T {
    var intent: Intent? = null
    // nextStartedActivity removes each intent it returns, so intents with no component are dropped
    // and polling goes on until an in-app screen appears.
    waitFor("${T::class.simpleName} to start") {
        intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        intent != null && intent!!.component != null // skips other apps' screens, e.g. the gallery
    }
    // Fails if the app started a different screen than T.
    assertEquals(T::class.java.name, intent!!.component!!.className)
    // setup() runs the lifecycle through resume, then idle() lets work posted during start-up run.
    return Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }
}

/**
 * Collects the text of every TextView under this view, depth first in child order: a row holding a
 * title and a subtitle gives both, a view without text gives an empty list.
 */
fun View.texts(): List<String> =
    if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
    else listOfNotNull((this as? TextView)?.text?.toString())

/** Taps the row of a list that shows [text], laying the list out first as the screen would. */
fun RecyclerView.tapRow(text: String) {
    // A RecyclerView has children only for rows it has laid out, so it is measured 1080 by 20000
    // to lay out as many rows as that holds before searching; the error lists every text found.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 20000)
    (0 until childCount).map { getChildAt(it) }.firstOrNull { text in it.texts() }?.tap() ?: throw AssertionError("no row $text in ${texts()}")
}

/**
 * Finds the list inside the DialogFragment shown under tag; throws if no fragment has that tag or
 * it has no view yet.
 */
fun FragmentActivity.dialogList(tag: String): RecyclerView =
    (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView().findViewById(R.id.recycleView)

/**
 * Text of the latest toast's tv_hint, or null when there is no toast or it has no custom view.
 */
fun lastToast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_hint)?.text?.toString()

/** Answers the latest dialog's positive button, typing [text] in its field first when given. */
fun answerDialog(text: String? = null) {
    // Fails if the latest dialog is missing or not an AlertDialog.
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    // The text goes into the dialog's editText before the tap, so the positive button sees it.
    text?.let { dialog.findViewById<EditText>(R.id.editText).setText(it) }
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
}

fun grant(vararg permissions: String) = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)

/**
 * Makes the app see a connected Wi-Fi network named ssid: the active network is a connected
 * TYPE_WIFI one, and the connection info carries the SSID.
 */
fun onWiFi(ssid: String) {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
    )
    val info = ShadowWifiInfo.newInstance()
    // Android reports SSIDs wrapped in double quotes, so they are added here; the Wi-Fi test
    // expects the form to show HomeWiFi without them.
    shadowOf(info).setSSID("\"$ssid\"")
    shadowOf(app.getSystemService(WifiManager::class.java)).setConnectionInfo(info)
}

/** Ticks "the camera is powered on", the screen's one unnamed tappable view, then taps next. */
fun QueryDeviceActivity.powerOnAndNext() {
    // The tick box has no id; it is found as the one id-less child with a click listener in
    // img_check's container, and single() fails if there are none or several.
    val root = findViewById<View>(R.id.img_check).parent as ViewGroup
    (0 until root.childCount).map { root.getChildAt(it) }.single { it.id == View.NO_ID && it.hasOnClickListeners() }.tap()
    // Next becomes enabled once the box is ticked.
    assertTrue(findViewById<View>(R.id.btn_next).isEnabled)
    screen.tap(R.id.btn_next)
}

/**
 * Opens the query screen with the serialNo and serialVeryCode extras the scanner and manual entry
 * pass; built directly, it consumes no queued intent.
 */
fun query(serial: String, code: String): QueryDeviceActivity {
    val intent = Intent(RuntimeEnvironment.getApplication(), QueryDeviceActivity::class.java)
        .putExtra("serialNo", serial).putExtra("serialVeryCode", code)
    return Robolectric.buildActivity(QueryDeviceActivity::class.java, intent).setup().get()
}

/**
 * Album is a custom shadow applied to every test in this class.
 */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [Album::class])
class CameraTest {

    @After
    fun close() = closeScreens()

    /** The scanner, as Home's "+" menu opens it with "Add camera". */
    private fun openScanner(): QRCodeActivity {
        // Opens the home screen's add menu, then picks Add camera in the popup's list.
        openHome().main.screen.tap(R.id.img_add)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        (popup.contentView as ViewGroup).getChildAt(0).let { it as RecyclerView }.tapRow("Add camera")
        // Camera permission is granted before next() builds the scanner.
        grant(Manifest.permission.CAMERA)
        return next()
    }

    @Test
    fun scanningACameraQrFromTheAlbumOpensItsQuery() {
        val scanner = openScanner()
        // The gallery hands back a photo of the camera's label.
        val serial = newSerial()
        // The label text is four CRLF-separated lines; the asserts below expect the second as
        // serialNo and the third as serialVeryCode.
        val qr = QRCodeWriter().encode("smart.ys7.com\r\n$serial\r\nABCDEF\r\nCS-C6CN-1C2WF-D", BarcodeFormat.QR_CODE, 300, 300)
        val bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)
        // Copies the QR bit matrix into the bitmap pixel by pixel, black where a module is set.
        for (x in 0 until 300) for (y in 0 until 300) bitmap.setPixel(x, y, if (qr[x, y]) Color.BLACK else Color.WHITE)
        val file = java.io.File(scanner.cacheDir, "label.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = Uri.fromFile(file)
        scanner.screen.tap(R.id.img_scan)
        // Takes the gallery request the scan button started and answers it with the PNG's file
        // URI, as a picked photo would arrive.
        val pick = shadowOf(scanner).nextStartedActivityForResult
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
        val query = next<QueryDeviceActivity>()
        assertEquals(serial, query.intent.getStringExtra("serialNo"))
        assertEquals("ABCDEF", query.intent.getStringExtra("serialVeryCode"))
        // The scanner closes after handing over to the query screen.
        assertTrue(scanner.isFinishing)
    }

    @Test
    fun typingTheSerialOpensItsQuery() {
        // tv_sub_title leads to manual entry.
        openScanner().screen.tap(R.id.tv_sub_title)
        val manual = next<ManualAddIpcActivity>()
        val serial = newSerial()
        manual.screen.type(R.id.edit_sn, serial)
        manual.screen.type(R.id.edit_code, "ABCDEF")
        manual.screen.tap(R.id.btn_ok)
        val query = next<QueryDeviceActivity>()
        assertEquals(serial, query.intent.getStringExtra("serialNo"))
        assertEquals("ABCDEF", query.intent.getStringExtra("serialVeryCode"))
    }

    @Test
    fun queryShowsEachCameraStateWithItsButton() {
        openHome()
        // A serial the SDK has not seen: the probe shows group2 and group3, and ticking power-on
        // leads to the explanation screen.
        val fresh = query(newSerial(), "ABCDEF")
        waitFor("probe") { fresh.findViewById<View>(R.id.group2).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, fresh.findViewById<View>(R.id.group3).visibility)
        fresh.powerOnAndNext()
        next<ExplainActivity>()

        // An online camera not yet added gets an add button that opens registration.
        val online = newSerial().also { camera(it).online = true }
        val ready = query(online, "ABCDEF")
        waitFor("probe") { ready.findViewById<View>(R.id.btn_add).visibility == View.VISIBLE }
        ready.findViewById<View>(R.id.btn_add).tap()
        next<AddCameraActivity>()

        // A camera already added shows the already-added error and no add button.
        val added = newSerial().also { camera(it).online = true; camera(it).added = true }
        val taken = query(added, "ABCDEF")
        waitFor("probe") { taken.findViewById<TextView>(R.id.tv_error).text == taken.getString(R.string.tv_device_already_add) }
        assertEquals(View.GONE, taken.findViewById<View>(R.id.btn_add).visibility)
    }

    @Test
    fun wifiSetupPutsTheCameraOnTheNetworkAndOpensRegistration() {
        openHome()
        onWiFi("HomeWiFi")
        val serial = newSerial()
        val query = query(serial, "ABCDEF")
        waitFor("probe") { query.findViewById<View>(R.id.group3).visibility == View.VISIBLE }
        query.powerOnAndNext()
        next<ExplainActivity>().screen.tap(R.id.btn_start)
        val init = next<InitDeviceActivity>()
        // The camera was set up before: reset its Wi-Fi first.
        init.screen.tap(R.id.tv_reset)
        next<ResetActivity>().screen.tap(R.id.btn_next)
        // Back from the reset screen, the init screen's title switches to the reset-Wi-Fi text.
        assertEquals(init.getString(R.string.tv_reset_wifi), init.findViewById<TextView>(R.id.tv_common_title).text)
        init.screen.tap(R.id.btn_next)
        val connect = next<ConnectWiFiActivity>()
        // The SSID field is filled from the current Wi-Fi, without the quotes onWiFi added.
        assertEquals("HomeWiFi", connect.findViewById<EditText>(R.id.edit_wifi_ssid).text.toString())
        connect.screen.type(R.id.edit_password, "secret-pass")
        connect.screen.tap(R.id.btn_next)
        // The access-point name shown is built from the serial.
        assertEquals("EZVIZ-$serial", connect.findViewById<TextView>(R.id.tv_ap_name).text)
        next<AddCameraActivity>()
        // Setup left the camera online on HomeWiFi and closed the three setup screens before
        // registration.
        assertTrue(camera(serial).online)
        assertEquals("HomeWiFi", camera(serial).wifiSsid)
        assertTrue(connect.isFinishing && init.isFinishing && query.isFinishing)
    }

    @Test
    fun registeringNamesPlacesAndAddsTheCamera() {
        val home = openHome()
        // Online, with the same verify code the query below passes.
        val serial = newSerial().also { camera(it).online = true; camera(it).verifyCode = "ABCDEF" }
        query(serial, "ABCDEF")
        val form = Robolectric.buildActivity(AddCameraActivity::class.java).setup()
        var add = form.get()
        add.screen.type(R.id.edit_name, "Front door")
        // Each poll taps the floor row again until the floor dialog appears, since floors may
        // still be loading.
        waitFor("floors") { add.findViewById<View>(R.id.layout_click_floor).let { it.tap(); add.supportFragmentManager.findFragmentByTag("floor") != null } }
        add.dialogList("floor").tapRow("1F")
        add.screen.tap(R.id.layout_click_area)
        // The open list of areas outlives a rotation.
        add = form.recreate().get()
        add.dialogList("area").tapRow("Bedroom")
        // The area picked after recreation is shown and enables next.
        assertEquals("Bedroom", add.findViewById<TextView>(R.id.tv_area).text)
        assertTrue(add.findViewById<View>(R.id.btn_next).isEnabled)
        add.screen.tap(R.id.btn_next)
        next<CompleteActivity>()
        // The cloud now holds exactly one IPC device, named and placed as chosen, with the serial
        // in ext.
        val device = Homes.of(home.cloud).home(home.household).devices.values.single { it.type == "IPC" }
        assertEquals("Front door" to "Bedroom", device.name to device.area.name)
        assertEquals(serial, device.ext!!["deviceSerial"])
        assertTrue(camera(serial).added)
    }

    @Test
    fun livePreviewAsksForTheVerifyCodeAndHomeReloadsOnExit() {
        val serial = newSerial()
        // The camera is fitted into the household before the waits and marked encrypted on the SDK
        // side.
        val home = openHome { it.cameras.fit(it.household, serial, "ABCDEF", "Front door").also { camera(serial).encrypted = true } }
        // CompleteActivity is built without an intent, so the serial reaches it through Settings.
        Settings.setIpcSerialNo(serial)
        val complete = Robolectric.buildActivity(CompleteActivity::class.java).setup()
        val texture = complete.get().findViewById<TextureView>(R.id.texture)
        // The listener is called by hand with a 640 by 360 texture to start the preview.
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 640, 360)
        idle()
        // The encrypted camera shows img_encrypt and asks for its code; answering ABCDEF hides it.
        assertEquals(View.VISIBLE, complete.get().findViewById<View>(R.id.img_encrypt).visibility)
        answerDialog("ABCDEF")
        assertEquals(View.GONE, complete.get().findViewById<View>(R.id.img_encrypt).visibility)
        // Device-list fetches so far, read under the log's lock; the reload after the screen is
        // destroyed must raise this count.
        val lists = synchronized(home.cloud.calls) { home.cloud.calls.count { it == "GET device-service/normal/device/list" } }
        complete.get().screen.tap(R.id.btn_ok)
        // Drives the rest of the lifecycle so the screen's exit path runs.
        complete.pause().stop().destroy()
        waitFor("home reload") { synchronized(home.cloud.calls) { home.cloud.calls.count { it == "GET device-service/normal/device/list" } } > lists }
    }

    @Test
    fun cameraScreenShowsLiveViewAndTakesPtzSnapshotQualityAndMirror() {
        val serial = newSerial()
        val home = openHome { it.cameras.fit(it.household, serial, "ABCDEF", "Front door") }
        val grid = home.main.findViewById<RecyclerView>(R.id.recycleView_device)
        // The grid card named Front door opens the camera screen.
        grid.tapRow("Front door")
        val ipc = next<DeviceIPCActivity>()
        // Screenshot is enabled once the live view is up.
        waitFor("live view") { ipc.findViewById<View>(R.id.btn_screenshot).isEnabled }
        assertEquals("Front door", ipc.findViewById<TextView>(R.id.tv_common_title).text)

        val up = ipc.findViewById<View>(R.id.btn_up)
        // A press and release on up sends a start and then a stop pan command, which the SDK
        // record logs in that order.
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        up.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        waitFor("pan") { camera(serial).ptz == listOf("EZPTZCommandUp EZPTZActionSTART 1", "EZPTZCommandUp EZPTZActionSTOP 1") }

        // Storage permissions are granted before the snapshot is saved into Config.imagePath.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ipc.screen.tap(R.id.btn_screenshot)
        waitFor("snapshot") { Config.imagePath!!.listFiles()!!.any { it.name.endsWith(".jpg") } }
        waitFor("saved toast") { lastToast() == ipc.getString(R.string.already_saved_to_volume) }

        ipc.screen.tap(R.id.btn_definition)
        // Picks the quality row with this label; the camera's videoLevel must become 0.
        ipc.dialogList("video").tapRow("流畅")
        waitFor("quality") { camera(serial).videoLevel == 0 }

        ipc.screen.tap(R.id.btn_rotate)
        // The mirror call is logged as 1 2 for this serial, and a toast confirms it.
        waitFor("mirror") { home.cameras.mirrors[serial] == listOf("1 2") }
        waitFor("mirror toast") { lastToast() == "翻转设置成功" }
        // Offline, the next mirror request is refused and the toast carries error code 20007.
        camera(serial).online = false
        ipc.screen.tap(R.id.btn_rotate)
        waitFor("refused mirror") { lastToast() == "翻转失败 20007" }
    }

    @Test
    fun moreScreenTogglesEncryptionChangesPasswordAndDeletes() {
        val serial = newSerial()
        val home = openHome { it.cameras.fit(it.household, serial, "ABCDEF", "Front door") }
        val id = Homes.of(home.cloud).home(home.household).device("Front door").id
        val intent = Intent(home.main, IpcMoreActivity::class.java).putExtra("deviceId", id).putExtra("deviceSerial", serial)
        val more = Robolectric.buildActivity(IpcMoreActivity::class.java, intent).setup().get()
        // btn_switch's selected state follows the camera's encryption.
        val switch = more.findViewById<View>(R.id.btn_switch)
        switch.tap()
        waitFor("encryption on") { switch.isSelected }
        assertTrue(camera(serial).encrypted)
        // Turning it off takes the camera's own verification code.
        switch.tap()
        // Turning it off takes a confirm dialog first, then the code dialog answered with ABCDEF.
        answerDialog()
        answerDialog("ABCDEF")
        waitFor("encryption off") { !switch.isSelected }
        assertFalse(camera(serial).encrypted)

        more.screen.tap(R.id.layout_modify_pwd)
        // Confirming the dialog opens the password screen.
        answerDialog()
        val update = next<UpdatePwdActivity>()
        // A wrong original password is refused with a toast and the screen stays open; retyping
        // the right one sets the camera's verify code to the new password.
        update.screen.type(R.id.edit_original_password, "ABCDEG")
        update.screen.type(R.id.edit_password, "Qwer1234")
        update.screen.type(R.id.edit_confirm_password, "Qwer1234")
        update.screen.tap(R.id.btn_confirm)
        waitFor("wrong password refused") { lastToast() == "密码修改失败 20010" }
        assertFalse(update.isFinishing)
        update.screen.type(R.id.edit_original_password, "ABCDEF")
        update.screen.tap(R.id.btn_confirm)
        waitFor("password changed") { camera(serial).verifyCode == "Qwer1234" }

        more.screen.tap(R.id.layout_delete)
        // After the confirm the screen closes, the SDK no longer marks the camera added, and no
        // IPC device is left on the cloud.
        answerDialog()
        waitFor("deleted") { more.isFinishing }
        assertFalse(camera(serial).added)
        assertTrue(Homes.of(home.cloud).home(home.household).devices.values.none { it.type == "IPC" })
    }
}
