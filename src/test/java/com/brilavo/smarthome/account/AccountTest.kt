/*
 * Robolectric tests of the account flows that succeed: registering, password and SMS login, WeChat
 * login with phone binding, resetting and changing a password, showing the profile, logging out
 * and deleting the account. The top-level helpers are shared with the fault tests in this package.
 * They make unique phone numbers, take the next started activity from the application shadow and
 * build it as the system would, read toasts and text fields, open LoginActivity with privacy
 * agreed, and build the intent WeChat returns after authorization.
 */
package com.brilavo.smarthome.account

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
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
import com.brilavo.smarthome.activity.password.ResetPwdActivity
import com.brilavo.smarthome.activity.password.UpdatePwdActivity
import com.brilavo.smarthome.activity.personal.PersonalActivity
import com.brilavo.smarthome.fragment.login.LoginFragment
import com.brilavo.smarthome.fragment.register.RegisterFragment
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.utils.GsonUtils
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.utils.Sha256Utils.getSHA256
import com.brilavo.smarthome.waitFor
import com.brilavo.smarthome.wxapi.WXEntryActivity
import com.google.android.material.tabs.TabLayout
import com.tencent.mm.opensdk.modelmsg.SendAuth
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
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.time.LocalDate

/**
 * Added to the microsecond clock in freshPhone so that two calls in the same microsecond still
 * differ: 123456789012 plus serial 1, taken % 100_000_000, gives 56789013, so the phone is
 * 13756789013.
 */
private var serial = 0

/** A phone number no other test uses. */
fun freshPhone() = "137%08d".format((System.nanoTime() / 1000 + ++serial) % 100_000_000)

/** The next activity the app started (from any context), opened the way Android would open it. */
fun <T : Activity> follow(expected: Class<T>): T {
    // nextStartedActivity removes the intent from Robolectric's queue, so each started activity is
    // followed at most once, oldest first.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        ?: throw AssertionError("no activity started, expected ${expected.simpleName}")
    assertEquals(expected.name, intent.component!!.className)
    // Building from the captured intent hands the activity the extras the app put in it; setup
    // then takes it through create, start and resume.
    val activity = Robolectric.buildActivity(expected, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Waits until the app starts an activity and returns its class name. */
fun waitForStart(): String {
    var intent: Intent? = null
    waitFor("an activity to start") {
        // Polling consumes the intent, so any start not yet consumed earlier in the test is
        // returned before a newer one.
        intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent != null
    }
    return intent!!.component!!.className
}

/**
 * Reads the text of the latest toast's custom view; null when there is no toast or its view has no
 * tv_hint.
 */
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tv_hint)?.text?.toString()

/**
 * Fails with an exception when the view has no such id.
 */
fun View.text(id: Int): String = findViewById<TextView>(id).text.toString()

fun launchLogin(): LoginActivity {
    // Connects and agrees privacy before the activity is created, then drains the main looper so
    // the tab fragments are attached before callers look them up.
    Cloud.connect()
    Settings.agreePrivacy = true
    val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/**
 * The root view of the first attached LoginFragment; throws when none is attached or it has no
 * view yet.
 */
val LoginActivity.loginView: View
    get() = supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first().requireView()

/** Hands WXEntryActivity WeChat's reply to an auth request, as WeChat does (see IWXAPI.handleIntent). */
fun weChatReply(code: String): Intent {
    val resp = SendAuth.Resp().apply { this.code = code; state = "wechat_sdk_demo_test"; errCode = 0 }
    val extras = Bundle().also { resp.toBundle(it) }
    val content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID"
    // The SendAuth.Resp fields go in as bundle extras; the _mmessage_ extras carry the sender's
    // content, SDK version and package, plus a checksum computed from those three.
    return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java).putExtras(extras)
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_sdkVersion", 0x28000000)
        .putExtra("_mmessage_appPackage", "com.tencent.mm")
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x28000000, "com.tencent.mm"))
}

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val cloud = Cloud.connect()

    @Test
    fun registerWithSmsCodeThenBackToLogin() {
        val activity = launchLogin()
        activity.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.fragments.filterIsInstance<RegisterFragment>().first().requireView()
        val phone = freshPhone()
        form.type(R.id.edit_account, phone)
        form.tap(R.id.tv_mms_send)
        waitFor("the SMS code") { cloud.smsCode(phone) != null && form.text(R.id.tv_mms_send) == "60s" }
        form.findViewById<CheckBox>(R.id.tv_privacy_label).isChecked = true
        // The x prefix makes the first attempt wrong, so the test covers the refusal before the
        // right code goes in.
        form.type(R.id.edit_mms, "x" + cloud.smsCode(phone))
        form.tap(R.id.btn_next)
        waitFor("the refusal") { form.text(R.id.tv_error_info) == "Wrong verification code" }
        form.type(R.id.edit_mms, cloud.smsCode(phone)!!)
        form.tap(R.id.btn_next)
        waitFor("the password step") { form.findViewById<View>(R.id.layout_pwd).visibility == View.VISIBLE }
        form.type(R.id.edit_password, "Secret123")
        form.type(R.id.edit_confirm_password, "Secret123")
        form.tap(R.id.btn_next)
        // Success switches back to the login tab at position 0 and toasts the register message;
        // the server then holds the SHA-256 of the password, not the password itself.
        waitFor("the login tab") { activity.findViewById<TabLayout>(R.id.tab).selectedTabPosition == 0 }
        assertEquals(activity.getString(R.string.text_register_success), toastText())
        assertEquals(getSHA256("Secret123"), cloud.users[phone]!!.password)
    }

    @Test
    fun passwordLoginAsksCaptchaAfterAFailure() {
        val phone = freshPhone()
        val user = cloud.addUser(phone, getSHA256("Secret123"))
        val form = launchLogin().loginView
        form.type(R.id.edit_account, phone)
        form.type(R.id.edit_password, "Wrong1234")
        form.tap(R.id.btn_login)
        // One wrong password is enough to make the captcha row visible.
        waitFor("the captcha") { form.findViewById<View>(R.id.layout_vcode).visibility == View.VISIBLE }
        assertEquals("Wrong phone number or password", form.text(R.id.tv_error_info))
        val fragment = (form.context as LoginActivity).supportFragmentManager.fragments.filterIsInstance<LoginFragment>().first()
        // The captcha token is read from LoginFragment's private vcodetoken field by reflection,
        // and the server returns the captcha text for it.
        val token = LoginFragment::class.java.getDeclaredField("vcodetoken").apply { isAccessible = true }.get(fragment)
        form.type(R.id.edit_vcode, cloud.captchaText(token as String))
        form.type(R.id.edit_password, "Secret123")
        form.tap(R.id.btn_login)
        // A successful login is expected to store token, phone and an expiry later than now, the
        // three values signIn also sets.
        assertEquals(MainActivity::class.java.name, waitForStart())
        assertEquals(user.token, Settings.token)
        assertEquals(phone, Settings.defUserPhone)
        assertTrue(Settings.defExpireTime > System.currentTimeMillis())
    }

    @Test
    fun smsCodeLogin() {
        val phone = freshPhone()
        val user = cloud.addUser(phone, getSHA256("Secret123"))
        val form = launchLogin().loginView
        // Switches the form to SMS login before the phone is typed.
        form.tap(R.id.tv_mms_login)
        form.type(R.id.edit_account, phone)
        form.tap(R.id.tv_mms_send)
        waitFor("the SMS code") { cloud.smsCode(phone) != null && form.text(R.id.tv_mms_send) == "60s" }
        form.type(R.id.edit_mms, cloud.smsCode(phone)!!)
        form.tap(R.id.btn_login)
        assertEquals(MainActivity::class.java.name, waitForStart())
        assertEquals(user.token, Settings.token)
    }

    @Test
    fun weChatLoginRegistersAPhoneThenLogsStraightIn() {
        launchLogin()
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatReply(cloud.weChatAuthorize("wx-union-1"))).setup()
        waitFor("the bind screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val bind = follow(WeChatLoginActivity::class.java).screen
        val phone = freshPhone()
        bind.type(R.id.edit_account, phone)
        bind.tap(R.id.tv_mms_send)
        waitFor("the SMS code") { cloud.smsCode(phone) != null && bind.text(R.id.tv_mms_send) == "60s" }
        bind.type(R.id.edit_mms, cloud.smsCode(phone)!!)
        bind.findViewById<CheckBox>(R.id.tv_privacy_label).isChecked = true
        bind.tap(R.id.btn_next)
        // A phone with no account needs a password step, unlike binding an existing account.
        waitFor("the password step") { bind.findViewById<View>(R.id.layout_pwd).visibility == View.VISIBLE }
        bind.type(R.id.edit_password, "Secret123")
        bind.type(R.id.edit_confirm_password, "Secret123")
        bind.tap(R.id.btn_next)
        assertEquals(MainActivity::class.java.name, waitForStart())
        val user = cloud.users[phone]!!
        assertEquals("wx-union-1", user.unionid)
        assertEquals(user.token, Settings.token)
        // Next time WeChat's reply logs the bound account straight in.
        Settings.token = ""
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatReply(cloud.weChatAuthorize("wx-union-1"))).setup()
        assertEquals(MainActivity::class.java.name, waitForStart())
        assertEquals(user.token, Settings.token)
    }

    @Test
    fun resetForgottenPassword() {
        val phone = freshPhone()
        cloud.addUser(phone, getSHA256("Secret123"))
        // The forgot-password link on the login form is expected to start ResetPwdActivity.
        launchLogin().loginView.tap(R.id.tv_update_pwd)
        val reset = follow(ResetPwdActivity::class.java)
        val form = reset.screen
        form.type(R.id.edit_account, phone)
        form.tap(R.id.tv_mms_send)
        waitFor("the SMS code") { cloud.smsCode(phone) != null && form.text(R.id.tv_mms_send) == "60s" }
        form.type(R.id.edit_mms, cloud.smsCode(phone)!!)
        form.tap(R.id.btn_next)
        waitFor("the password step") { form.findViewById<View>(R.id.layout_pwd).visibility == View.VISIBLE }
        form.type(R.id.edit_password, "Newpass456")
        form.type(R.id.edit_confirm_password, "Newpass456")
        form.tap(R.id.btn_next)
        // Success finishes the reset screen; the new hash is then checked on the server.
        waitFor("the screen to close") { reset.isFinishing }
        assertEquals(getSHA256("Newpass456"), cloud.users[phone]!!.password)
    }

    @Test
    fun changePasswordFromPersonalThenSignedOut() {
        val user = signIn()
        user.password = getSHA256("Secret123")
        val personal = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        personal.screen.tap(R.id.layout_modify)
        val form = follow(UpdatePwdActivity::class.java).screen
        form.type(R.id.edit_original_password, "Secret123")
        form.type(R.id.edit_password, "Newpass456")
        form.type(R.id.edit_confirm_password, "Newpass456")
        form.tap(R.id.btn_confirm)
        // Success is reported in the error-info field with the update-success text.
        waitFor("the change") { form.text(R.id.tv_error_info) == form.context.getString(R.string.text_update_pwd_success) }
        assertEquals(getSHA256("Newpass456"), user.password)
        // The move to LoginActivity comes later; advancing the looper clock by 1.5 s runs work
        // posted with a delay up to that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertEquals(LoginActivity::class.java.name, waitForStart())
        assertEquals("", Settings.token)
    }

    @Test
    fun personalInfoShowsTheStoredProfile() {
        val user = signIn()
        user.nickName = "Ann"
        user.address = "Oak Street 5"
        // The profile as MainActivity and the Mine tab fetch and store it after login.
        val profile = API.of(HttpService::class.java).queryUserInfo().execute().body()!!.userInfoBean
        // The screen is expected to show what is stored here as JSON.
        Settings.setDefCurrentUserString(GsonUtils.toJsonString(profile))
        val screen = Robolectric.buildActivity(PersonalActivity::class.java).setup().get().screen
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Ann", screen.text(R.id.tv_nick))
        assertEquals("Oak Street 5", screen.text(R.id.tv_region))
        assertEquals(user.phone, screen.text(R.id.tv_phone))
        assertEquals(user.id, screen.text(R.id.tv_code))
        // The server created the user during this test, so the registration field begins with
        // today's date.
        assertTrue(screen.text(R.id.tv_regist).startsWith(LocalDate.now().toString()))
    }

    @Test
    fun logOutEndsTheSessionOnBothSides() {
        val user = signIn()
        val personal = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        personal.screen.tap(R.id.btn_logout)
        // The redirect and finishing are checked first; the server-side and local token clears are
        // polled afterwards, as they may arrive later.
        assertEquals(LoginActivity::class.java.name, waitForStart())
        assertTrue(personal.isFinishing)
        waitFor("the server logout") { user.token == null && Settings.token == "" }
    }

    @Test
    fun deleteAccount() {
        val user = signIn()
        val personal = Robolectric.buildActivity(PersonalActivity::class.java).setup().get()
        // The positive button of the confirm dialog is expected to delete the account on the
        // server, open LoginActivity and empty the local token.
        personal.screen.tap(R.id.btn_unregister)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).tap()
        assertEquals(LoginActivity::class.java.name, waitForStart())
        assertFalse(cloud.users.containsKey(user.phone))
        waitFor("the session to end") { Settings.token == "" }
    }
}
