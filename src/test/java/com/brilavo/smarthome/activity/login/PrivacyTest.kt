/*
 * Checks the privacy prompt that LoginActivity shows as a fragment tagged "privacy". Agreeing must
 * save consent, remove the fragment and keep the login screen open. Quitting must finish the
 * activity and leave consent unset. launch sets the activity up under Robolectric and drains the
 * main looper so the fragment transaction has run before anything looks it up. click clicks a
 * button in that fragment's view and drains the looper again so its effects are visible to the
 * asserts.
 */
package com.brilavo.smarthome.activity.login

import android.os.Looper
import android.view.View
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.start.PrivacyFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PrivacyTest {

    private fun launch(): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun click(activity: LoginActivity, id: Int) {
        // The cast throws if no fragment has this tag, so click only works while the prompt is
        // still showing.
        val privacy = activity.supportFragmentManager.findFragmentByTag("privacy") as PrivacyFragment
        privacy.requireView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeStoresConsentAndLeavesLoginUsable() {
        val activity = launch()
        click(activity, R.id.btn_agree)
        assertTrue(Settings.agreePrivacy)
        assertNull(activity.supportFragmentManager.findFragmentByTag("privacy"))
        assertFalse(activity.isFinishing)
        // findViewById gives null if the account field is absent, and this call would then throw,
        // so reaching it shows the login form is still in place after consent.
        activity.findViewById<View>(R.id.edit_account).requestFocus()
        // The next start asks no more.
        assertNull(launch().supportFragmentManager.findFragmentByTag("privacy"))
    }

    @Test
    fun quitClosesTheApp() {
        val activity = launch()
        click(activity, R.id.btn_quite)
        assertTrue(activity.isFinishing)
        assertFalse(Settings.agreePrivacy)
    }
}
