/*
 * Run as a test: it starts the cloud and LAN gateway servers, points Settings at them, builds
 * LoginActivity through its lifecycle, drains the main looper, and prints the visible view tree of
 * the activity and of every DialogFragment it holds. print walks the tree depth first, indenting
 * two spaces per level. It skips any view not VISIBLE together with its whole subtree, and writes
 * a line only for views that have a resource entry name or non-empty text.
 */
package com.brilavo.smarthome

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brilavo.smarthome.activity.login.LoginActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.gateway.GatewayStandIn

/**
 * The start command (see README): starts the cloud and LAN gateway stand-ins, opens the launcher activity under
 * Robolectric and prints what the screen shows. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        val cloud = Cloud.connect()
        val gateway = GatewayStandIn.start("123456")
        Settings.lanBroadcastHost = gateway.scanHost()
        Settings.lanBroadcastPort = gateway.scanPort()
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${activity.javaClass.simpleName}")
        print(activity.window.decorView, "")
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("== dialog ${it.javaClass.simpleName}")
            print(it.dialog!!.window!!.decorView, "")
        }
        println("cloud stand-in at ${cloud.baseUrl()}, LAN gateway (password 123456) at ${gateway.scanHost()}:${gateway.scanPort()}")
    }

    private fun print(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        // Ids that are not positive, or that have no entry name in the resources, give null;
        // runCatching absorbs the failed lookup.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) println("$indent${view.javaClass.simpleName} ${id ?: ""} ${text?.let { "\"$it\"" } ?: ""}")
        // Children are still visited when their parent printed nothing, so unnamed containers do
        // not hide named views.
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}
