package com.brilavo.smarthome.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.waitFor
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.cloud.CloudStandIn
import stubs.cloud.Homes

/** A signed-in user whose family the installer has fitted out (gateway, floors, devices). */
class Fitted(val cloud: CloudStandIn, val user: CloudStandIn.User, val home: Homes.Home) {
    val homes: Homes = Homes.of(cloud)
    fun state(device: String, key: String): String? = synchronized(cloud) { home.device(device).state[key] }
    fun report(device: String, key: String, value: String) = homes.report(home.device(device), key, value)
    /** A device screen has the device's latest state: it is polling for what comes after it. */
    fun synced(device: String): Boolean = synchronized(cloud) {
        // Polls are keyed as id@version. For example, a device with id 7 at version 3 is polled as
        // "7@3".
        home.device(device).let { "${it.id}@${it.version}" in homes.polls }
    }
}

fun fittedHome(): Fitted {
    val cloud = Cloud.connect()
    val user = signIn(cloud)
    // Both icon URLs point at the test cloud's server, so card and device icons load from it.
    Settings.deviceCardIconUrl = cloud.baseUrl() + "icons/"
    Settings.deviceIconUrl = cloud.baseUrl() + "icons/"
    // first throws NoSuchElementException when the user manages no household.
    val household = cloud.households.values.first { it.managerId == user.id }
    return Fitted(cloud, user, Homes.of(cloud).fitOut(household))
}

/** Opens the main screen as a login does, and waits for Home's device grid. */
fun openHome(): MainActivity {
    val main = open(MainActivity::class.java)
    // The grid counts as loaded once the Hall light card is drawn.
    waitFor("device grid") { main.screen.card("Hall light") != null }
    return main
}

/** The card of the device [name] in the visible device grid, or null. */
fun View.card(name: String): View? {
    val grid = findViewById<RecyclerView>(R.id.recycleView_device)
    // A hidden grid reads as having no cards, which the no-devices checks rely on.
    if (grid == null || !grid.isShown) return null
    // Only laid-out children are searched, so a card that is not bound is reported as absent.
    return (0 until grid.childCount).map { grid.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text.toString() == name }
}

fun View.cards(): List<String> {
    val grid = findViewById<RecyclerView>(R.id.recycleView_device)
    // Unlike card(), this does not check that the grid is shown. The view must contain the grid.
    return (0 until grid.childCount).map { grid.getChildAt(it).findViewById<TextView>(R.id.tv_name) }
        .filter { it.isShown }.map { it.text.toString() }
}

/** What the card of [name] shows as the device's state. */
fun View.level(name: String): String? = card(name)?.findViewById<TextView>(R.id.tv_level)?.text?.toString()

fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The texts shown in a view and its children, in order. */
fun View.texts(): List<String> = when {
    // A hidden view and everything under it contribute nothing.
    !isShown -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Taps the row of a list (the latest popup, a dialog, a screen) whose texts begin with [text]. */
fun ViewGroup.tapRow(text: String) {
    val rows = ArrayList<View>()
    fun collect(v: View) {
        // Each RecyclerView child is one row and is not descended into. Elsewhere, every leaf view
        // is a row of its own.
        if (v is RecyclerView) for (i in 0 until v.childCount) rows.add(v.getChildAt(i))
        else if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        else rows.add(v)
    }
    collect(this)
    // Row texts are joined by spaces, so "1F Bedroom" matches a row showing "1F" then "Bedroom".
    // The first match wins, and no match throws.
    rows.first { it.texts().joinToString(" ").startsWith(text) }.tap()
}

/** The content of the popup window shown last, laid out as on screen. */
fun popup(): ViewGroup {
    // Pending main-looper work runs first, so a popup that was just requested is shown.
    shadowOf(Looper.getMainLooper()).idle()
    return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup
}

/** The content of the dialog fragment shown under [tag]. */
fun FragmentActivity.dialog(tag: String): ViewGroup {
    shadowOf(Looper.getMainLooper()).idle()
    return (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView() as ViewGroup
}

/** The screen the app asked to start last. */
fun nextStarted(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

/** The activity the app started last, created as the system would. */
fun <T : Activity> started(type: Class<T>): T {
    val intent = nextStarted()
    // Fails here if another screen was started, rather than opening the wrong type.
    assertEquals(type.name, intent.component!!.className)
    return open(type, intent)
}

/** Opens the screen of the device [name] from its card's "more" button on Home. */
fun <T : Activity> Fitted.openDevice(name: String, type: Class<T>): T {
    openHome().screen.card(name)!!.findViewById<View>(R.id.view_more).tap()
    val screen = started(type)
    // A matching title is not enough. synced makes sure the screen already holds the device's
    // latest state.
    waitFor("$name details") { screen.screen.text(R.id.tv_common_title) == name && synced(name) }
    return screen
}

/** A finger on the view: down at the first point, moving through the next, up at the last (fractions of its size). */
fun View.touch(vararg points: Pair<Float, Float>) {
    // A view never laid out has zero size, which would put every point at 0,0. It gets a 400 by
    // 400 layout first.
    if (width == 0 || height == 0) {
        measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 400, 400)
    }
    points.forEachIndexed { i, (x, y) ->
        val action = when (i) {
            0 -> MotionEvent.ACTION_DOWN
            // With a single point, index 0 matches first, so only DOWN is sent and no UP.
            points.lastIndex -> MotionEvent.ACTION_UP
            else -> MotionEvent.ACTION_MOVE
        }
        // Events are 50 ms apart. For example, (0.5, 0.25) on a 400 by 400 view lands at 200, 100.
        val event = MotionEvent.obtain(0, i * 50L, action, x * width, y * height, 0)
        dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}

