/*
 * Robolectric tests of the failure outcomes of the account flows, run against the cloud server
 * from Cloud.connect: a wrong old password, a session the server no longer accepts, registering a
 * taken phone, binding WeChat to an existing account, reusing a WeChat code, and refused account
 * deletion. Each test seeds server records directly, drives the screens with tap and type, polls
 * with waitFor until the UI or a started activity changes, then checks Settings and the server's
 * records.
 */
package com.brilavo.smarthome.account

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.login.LoginActivity
import com.brilavo.smarthome.activity.login.WeChatLoginActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.password.UpdatePwdActivity
import com.brilavo.smarthome.activity.personal.PersonalActivity
import com.brilavo.smarthome.fragment.register.RegisterFragment
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.utils.Sha256Utils.getSHA256
import com.brilavo.smarthome.waitFor
import com.brilavo.smarthome.wxapi.WXEntryActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Error paths the account jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class AccountFaultsTest {
    /**
     * Connecting in the field initializer sets Settings.baseUrl before any test body builds a
     * screen.
     */
    private val cloud = Cloud.connect()

    /**
     * Builds UpdatePwdActivity directly instead of through follow and submits the given old
     * password with a matching new pair. It returns the root view without waiting for the answer,
     * so callers poll it.
     */
    private fun changePassword(original: String): View {
        val form = Robolectric.buildActivity(UpdatePwdActivity::class.java).setup().get().screen
        form.type(R.id.edit_original_password, original)
        form.type(R.id.edit_password, "Newpass456")
        form.type(R.id.edit_confirm_password, "Newpass456")
        form.tap(R.id.btn_confirm)
        return form
    }

    @Test
    fun serverRefusalIsShownAndKeepsTheSession() {
        val user = signIn()
        // Sets the server's stored hash to that of Secret123, so the submitted Guess1234 fails the
        // check.
        user.password = getSHA256("Secret123")
        val form = changePassword("Guess1234")
        waitFor("the refusal") { form.text(R.id.tv_error_info) == "Wrong old password" }
        // The refusal must keep the local token and start no activity, so there is no redirect to
        // login.
        assertEquals(user.token, Settings.token)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun sessionEndedOnTheServerSendsBackToLogin() {
        val user = signIn()
        // The server forgets the token while Settings still holds it; the test expects the next
        // request to end at LoginActivity with the local token emptied.
        user.token = null
        changePassword("Secret123")
        assertEquals(LoginActivity::class.java.name, waitForStart())
        assertEquals("", Settings.token)
    }

    @Test
    fun registeringATakenPhoneShowsTheServerMessage() {
        val phone = freshPhone()
        // The phone already has an account with Secret123; the last assertion shows that the
        // attempted Other1234 did not overwrite its hash.
        cloud.addUser(phone, getSHA256("Secret123"))
        val activity = launchLogin()
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().first().requireView()
        form.type(R.id.edit_account, phone)
        form.tap(R.id.tv_mms_send)
        // Waits both for the server to have issued a code and for the send button to show the 60s
        // countdown, so the app has handled the answer before the code is typed.
        waitFor("the SMS code") { cloud.smsCode(phone) != null && form.text(R.id.tv_mms_send) == "60s" }
        // The privacy box is checked directly instead of tapped.
        form.findViewById<CheckBox>(R.id.tv_privacy_label).isChecked = true
        form.type(R.id.edit_mms, cloud.smsCode(phone)!!)
        form.tap(R.id.btn_next)
        waitFor("the password step") { form.findViewById<View>(R.id.layout_pwd).visibility == View.VISIBLE }
        form.type(R.id.edit_password, "Other1234")
        form.type(R.id.edit_confirm_password, "Other1234")
        form.tap(R.id.btn_next)
        waitFor("the refusal") { form.text(R.id.tv_error_info) == "This phone number is already registered" }
        assertEquals(getSHA256("Secret123"), cloud.users[phone]!!.password)
    }

    @Test
    fun weChatBindsAnExistingAccountWithoutPassword() {
        val phone = freshPhone()
        val user = cloud.addUser(phone, getSHA256("Secret123"))
        // A fresh authorization for union id wx-union-2, which no account holds yet, is expected
        // to open the bind screen.
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatReply(cloud.weChatAuthorize("wx-union-2"))).setup()
        // peek leaves the intent queued, so follow can still take it and build
        // WeChatLoginActivity.
        waitFor("the bind screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val bind = follow(WeChatLoginActivity::class.java).screen
        bind.type(R.id.edit_account, phone)
        bind.tap(R.id.tv_mms_send)
        waitFor("the SMS code") { cloud.smsCode(phone) != null && bind.text(R.id.tv_mms_send) == "60s" }
        bind.type(R.id.edit_mms, cloud.smsCode(phone)!!)
        bind.findViewById<CheckBox>(R.id.tv_privacy_label).isChecked = true
        // Unlike a new phone, there is no password step here: the existing account gets the union
        // id, and its own token is stored.
        bind.tap(R.id.btn_next)
        assertEquals(MainActivity::class.java.name, waitForStart())
        assertEquals("wx-union-2", user.unionid)
        assertEquals(user.token, Settings.token)
    }

    @Test
    fun aReusedWeChatCodeIsRefused() {
        // One code is sent twice; the first answer's activity start is consumed here, so the final
        // check sees only what the second reply starts.
        val code = cloud.weChatAuthorize("wx-union-3")
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatReply(code)).setup()
        waitFor("the first answer") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null }
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatReply(code)).setup()
        waitFor("the refusal") { toastText() == "WeChat authorisation failed" }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun deleteAccountIsRefusedToAManagerOfASharedFamilyAndToAnAgent() {
        // signIn creates this user's household; adding a second member keyed "guest" makes it
        // shared.
        val manager = signIn(familyName = "Lake House")
        cloud.households.values.first { it.managerId == manager.id }.members["guest"] = 1
        val personal = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        personal.screen.tap(R.id.btn_unregister)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // R.id.message is the app's own id, so this waits for the transfer dialog and not for the
        // confirm AlertDialog.
        waitFor("the transfer hint") { ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message) != null }
        val transfer = ShadowDialog.getLatestDialog()
        assertEquals(personal.getString(R.string.tv_unregister_manager), transfer.findViewById<TextView>(R.id.message).text)
        assertEquals("Lake House", transfer.findViewById<android.widget.ListView>(R.id.recycleView).adapter.getItem(0))

        val agent = signIn()
        // The second signIn replaces the local token, so the next screen acts for this user, whose
        // own entry in its household is set to 3.
        cloud.households.values.first { it.managerId == agent.id }.members[agent.id] = 3
        val screen = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        screen.screen.tap(R.id.btn_unregister)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        waitFor("the agent hint") { shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).message == screen.getString(R.string.tv_unregister_agent) }
        // Neither refusal may remove an account on the server.
        assertTrue(cloud.users.containsKey(manager.phone) && cloud.users.containsKey(agent.phone))
    }
}
