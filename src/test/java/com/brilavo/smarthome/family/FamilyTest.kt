/*
 * Exercises family management through the app's screens against the connected cloud: the family
 * list with pending invitations and applications, family details, renaming, the invite QR code,
 * transfer, deletion, leaving, approving joiners, and inviting, editing and deleting members. It
 * also covers joining by scanning a code, and a second class covers refusals. Other users play
 * their side of each exchange by sending HttpService requests directly. call swaps Settings.token
 * to that user's token for one synchronous request and restores it afterwards, even if the request
 * throws, so the app's signed-in state is unchanged. actAs switches the app itself to a user, and
 * details reaches a family's details through its row in the family list.
 */
package com.brilavo.smarthome.family

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Album
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.family.FamilyActivity
import com.brilavo.smarthome.activity.family.code.QRCodeActivity
import com.brilavo.smarthome.activity.family.details.FamilyDetailsActivity
import com.brilavo.smarthome.activity.family.details.MemberDetailsActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.scan.QRCodeActivity as ScanActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.net.body.AddFamilyBody
import com.brilavo.smarthome.net.body.DeleteMemberBody
import com.brilavo.smarthome.net.body.JoinFamilyBody
import com.brilavo.smarthome.net.body.MemberDetailsBody
import com.brilavo.smarthome.net.http.API
import com.brilavo.smarthome.net.service.HttpService
import com.brilavo.smarthome.open
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.utils.GsonUtils
import com.brilavo.smarthome.utils.QrCodeUtils
import com.brilavo.smarthome.utils.Sha256Utils
import com.brilavo.smarthome.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Call
import stubs.cloud.CloudStandIn
import java.io.File

/**
 * A getter, so every use calls Cloud.connect() again; nothing is cached in this file.
 */
private val cloud get() = Cloud.connect()

/** Makes [u] the signed-in user, with the profile the app stores after login (MineViewModel). */
private fun actAs(u: CloudStandIn.User) {
    // Token and phone are set before the user-info request, which call sends with the same user's
    // token.
    Settings.token = u.token
    Settings.defUserPhone = u.phone
    Settings.setDefCurrentUserString(GsonUtils.toJsonString(u.call { queryUserInfo() }.userInfoBean))
}

/** What [u]'s app sends, for the other side of an invitation or application. */
private fun <T> CloudStandIn.User.call(request: HttpService.() -> Call<T>): T {
    // Keeps the app's current token so it can be put back once this user's request is done.
    val signedIn = Settings.token
    Settings.token = token
    try {
        // execute() runs the Retrofit call synchronously; body() is null for an error response, so
        // the !! makes a refused request throw here.
        return API.of(HttpService::class.java).request().execute().body()!!
    } finally {
        // The finally block restores the token on success and on failure alike, so a failing call
        // cannot leave the app signed in as another user.
        Settings.token = signedIn
    }
}

/**
 * Throws if the user manages no household; with several, it takes the first the map yields.
 */
private fun homeOf(u: CloudStandIn.User) = cloud.households.values.first { it.managerId == u.id }

/** A second user with a family of their own ([name]). */
private fun another(name: String = "Other"): CloudStandIn.User = signIn(cloud, name)

/**
 * Throws if no alert dialog has been shown, because the cast of a null to AlertDialog fails.
 */
private fun dialog(): AlertDialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

private fun AlertDialog.press(button: Int) = getButton(button).tap()

/**
 * Unlike a null-tolerant lookup, this throws when no toast has been shown, since the latest toast
 * is then null.
 */
private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_hint).text.toString()

/** The texts of every toast shown in this test, in order. */
private fun toasts() = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { it.view!!.findViewById<TextView>(R.id.tv_hint).text.toString() }

/**
 * There is no measure pass: layout alone runs over a 1000 by 2000 area, and a row that gets no
 * holder makes the !! throw.
 */
private fun RecyclerView.row(i: Int): View {
    layout(0, 0, 1000, 2000)
    return findViewHolderForAdapterPosition(i)!!.itemView
}

private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

/**
 * Takes the next intent this activity started and opens T with it; the target class is not
 * checked, so a test must know which screen it started.
 */
private inline fun <reified T : Activity> Activity.next(): T = open(T::class.java, shadowOf(this).nextStartedActivity)

/** The family list, as Mine's "my family" row opens it. */
private fun familyList(rows: Int = 1): FamilyActivity {
    val activity = open(FamilyActivity::class.java)
    // rows defaults to 1, the signed-in user's own family; pending invitations and applications
    // are counted in another list.
    waitFor("families") { activity.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount == rows }
    return activity
}

/** The details of [u]'s family [household], opened from the family list. */
private fun details(u: CloudStandIn.User, household: CloudStandIn.Household): FamilyDetailsActivity {
    // The app is switched to this user first so the list and details load as them.
    actAs(u)
    // The user's family list is read directly to learn the row count and where the household sits;
    // indexOfFirst gives -1 if it is absent, and that row has no holder.
    val families = u.call { queryFamilyList() }.familyBean
    val list = familyList(families.size)
    list.findViewById<RecyclerView>(R.id.recycleView).row(families.indexOfFirst { it.householdId == household.id }).tap()
    val activity = list.next<FamilyDetailsActivity>()
    // Waiting for the name shows the details have loaded.
    waitFor("details") { activity.text(R.id.tv_name) == household.name }
    return activity
}

private fun FamilyDetailsActivity.members() = findViewById<RecyclerView>(R.id.recycleView_member)
/**
 * This list holds the family's pending entries: applications to join and invitations not yet
 * answered.
 */
private fun FamilyDetailsActivity.joiners() = findViewById<RecyclerView>(R.id.recycleView_join_member)

/** [u] invites [phone] to [household], as the member details screen sends it. */
private fun invite(u: CloudStandIn.User, household: CloudStandIn.Household, phone: String, remark: String = "") =
    u.call { inviteMember(MemberDetailsBody(household.id, listOf(1), remark, "", phone)) }

/** [u] joins [household] through an invitation from its manager [by]. */
private fun join(u: CloudStandIn.User, household: CloudStandIn.Household, by: CloudStandIn.User) {
    // The invitation comes first, so the join below has one to accept.
    invite(by, household, u.phone)
    u.call { joinFamily(JoinFamilyBody(1, household.id, "")) }
}

/** [u] applies to join [household], as scanning its QR code does. */
private fun apply(u: CloudStandIn.User, household: CloudStandIn.Household) =
    u.call { updateFamily(AddFamilyBody(household.id, 1)) }

@RunWith(RobolectricTestRunner::class)
class FamilyTest {
    /**
     * Kotlin runs these initializers in order, so Beach and Lake exist before me and home.
     */
    private val other = another("Beach")
    private val third = another("Lake")
    private val me = signIn(cloud)
    private val home = homeOf(me)

    @After
    fun close() = closeScreens()

    @Test
    fun familyListShowsMyFamiliesInvitationsAndApplications() {
        invite(other, homeOf(other), me.phone)
        actAs(me)
        apply(me, homeOf(third))
        val activity = familyList()
        // The count covers only families the user belongs to, not pending ones.
        assertEquals(activity.getString(R.string.text_family_count, 1), activity.text(R.id.tv_count))
        val mine = activity.findViewById<RecyclerView>(R.id.recycleView).row(0)
        assertEquals(listOf("Home", "Manager"), listOf(mine.text(R.id.tv_name), mine.text(R.id.tv_identity)))
        val pending = activity.findViewById<RecyclerView>(R.id.recycleView_add)
        // Waits for the pending section's count label, shown once invitations and applications
        // have loaded.
        waitFor("invitations and applications") { activity.shown(R.id.tv_added_count) }
        // Each pending row reads name, kind and action; the invitation comes before the
        // application.
        assertEquals(listOf("Beach", "（Invited by others）", "Join"), pending.row(0).texts())
        assertEquals(listOf("Lake", "（My application）", "Revoke"), pending.row(1).texts())
    }

    @Test
    fun acceptOrRefuseAnInvitationAndRevokeMyApplication() {
        invite(other, homeOf(other), me.phone)
        // Two invitations and one application of my own give three pending rows.
        invite(third, homeOf(third), me.phone)
        apply(me, homeOf(another("Farm")))
        actAs(me)
        val activity = familyList()
        val pending = activity.findViewById<RecyclerView>(R.id.recycleView_add)
        waitFor("pending") { pending.adapter!!.itemCount == 3 }
        pending.row(0).tap()
        // The positive button on an invitation accepts it: families grow to 2 and pending drops to
        // 2.
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("accepted") { activity.findViewById<RecyclerView>(R.id.recycleView).adapter!!.itemCount == 2 && pending.adapter!!.itemCount == 2 }
        // Rows move up after each change, so row 0 is now the second invitation, which the
        // negative button refuses.
        pending.row(0).tap()
        dialog().press(AlertDialog.BUTTON_NEGATIVE)
        waitFor("refused") { pending.adapter!!.itemCount == 1 }
        pending.row(0).tap()
        // On my own application the positive button revokes it; with nothing pending, the list is
        // hidden.
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("revoked") { !activity.shown(R.id.recycleView_add) }
        // The family list as the server returns it holds my own family and the accepted one only.
        assertEquals(listOf(home.id, homeOf(other).id), me.call { queryFamilyList() }.familyBean.map { it.householdId })
        assertFalse(homeOf(third).members.containsKey(me.id))
    }

    @Test
    fun joinByCodeDialogOpensAndCloses() {
        actAs(me)
        val activity = familyList()
        activity.screen.tap(R.id.btn_confirm)
        val dialog = dialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.editText).setText("123456")
        // Keeps the request count so the last assert shows that confirming the code sent nothing
        // to the cloud.
        val calls = cloud.calls.size
        dialog.press(AlertDialog.BUTTON_POSITIVE)
        assertFalse(dialog.isShowing)
        assertEquals(calls, cloud.calls.size)
    }

    @Test
    fun familyDetailsShowManagerTheMembersAndJoiners() {
        // The address is set directly on the cloud household that the details screen loads.
        home.address = "1 Garden Road"
        join(other, home, me)
        apply(third, home)
        val activity = details(me, home)
        assertEquals("1 Garden Road", activity.text(R.id.tv_location))
        // Two members, me and the one who joined, and one joiner, the applicant.
        waitFor("members") { activity.members().adapter!!.itemCount == 2 && activity.joiners().adapter!!.itemCount == 1 }
        assertEquals(activity.getString(R.string.text_member_label, 2), activity.text(R.id.tv_family_member))
        assertEquals(other.phone, activity.members().row(1).text(R.id.tv_phone))
        assertEquals(third.phone, activity.joiners().row(0).text(R.id.tv_phone))
        // The manager sees transfer, delete and add-member actions, but no exit.
        assertTrue(listOf(R.id.btn_transfer, R.id.btn_unbound, R.id.tv_add_member).all { activity.shown(it) })
        assertFalse(activity.shown(R.id.btn_exit))
    }

    @Test
    fun renameTheFamily() {
        val activity = details(me, home)
        // Tapping the name opens an edit dialog; dialog() returns that same latest dialog both
        // times below.
        activity.screen.tap(R.id.tv_name)
        dialog().findViewById<EditText>(R.id.editText).setText("Cottage")
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("renamed") { activity.text(R.id.tv_name) == "Cottage" }
        assertEquals("Cottage", home.name)
    }

    @Test
    fun inviteQrCodeShowsTheFamilysCode() {
        val activity = details(me, home)
        activity.screen.tap(R.id.tv_code_label)
        val qr = activity.next<QRCodeActivity>()
        val img = qr.findViewById<ImageView>(R.id.img)
        // Waits for a BitmapDrawable, since decode reads that bitmap directly.
        waitFor("QR code") { img.drawable is BitmapDrawable }
        assertEquals("Home", qr.text(R.id.tv_common_title))
        val text = decode((img.drawable as BitmapDrawable).bitmap)
        // The image must carry the same invite URL the cloud gives me for this family.
        assertEquals(me.call { getQRCodeUrl(AddFamilyBody(home.id, 0)) }.qrcode.qrUrl, text)
    }

    @Test
    fun transferTheFamilyToAMember() {
        join(other, home, me)
        val activity = details(me, home)
        waitFor("members") { activity.members().adapter!!.itemCount == 2 }
        activity.screen.tap(R.id.btn_transfer)
        val list = dialog().listView
        // Each choice reads the new-member label, a line break, then the member's phone.
        assertEquals("${activity.getString(R.string.text_new_member)}\n${other.phone}", list.adapter.getItem(0))
        // getView builds row 0 itself because the dialog's list is not laid out, and
        // performItemClick selects that item.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("transferred") { activity.isFinishing }
        assertEquals(other.id, home.managerId)
        assertEquals(1, me.call { queryFamilyDetails(home.id) }.familyDetails.userType)
    }

    @Test
    fun deleteTheFamilyWithMyPassword() {
        // A second family, so one remains after the delete.
        val cabin = cloud.addHousehold(me, "Cabin")
        // The stored password is the SHA-256 of "garden42"; the delete dialog below is given the
        // plain text.
        me.password = Sha256Utils.getSHA256("garden42")
        // The main screen stays open on Mine, where the family management opens.
        val main = open(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_mine
        // Waits until home is the app's current family, so the delete has to move that choice.
        waitFor("home is current") { Settings.savehouseholdId == home.id }
        val activity = details(me, home)
        activity.screen.tap(R.id.btn_unbound)
        // The first dialog confirms the delete; the second asks for the password.
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        dialog().findViewById<EditText>(R.id.editText).setText("garden42")
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("deleted") { activity.isFinishing }
        assertFalse(cloud.households.containsKey(home.id))
        // Once home is gone, the current family moves to the one kept.
        waitFor("the kept family is current") { Settings.savehouseholdId == cabin.id }
        another() // a family set up after the delete leaves the one I kept as it was
        assertEquals(listOf("Cabin"), me.call { queryFamilyList() }.familyBean.map { it.householdName })
    }

    @Test
    fun aMemberLeavesTheFamily() {
        join(other, home, me)
        val activity = details(other, home)
        // A member sees neither transfer nor delete.
        assertFalse(activity.shown(R.id.btn_transfer) || activity.shown(R.id.btn_unbound))
        activity.screen.tap(R.id.btn_exit)
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("left") { activity.isFinishing }
        assertFalse(home.members.containsKey(other.id))
    }

    @Test
    fun approveAndRefuseJoinApplications() {
        apply(other, home)
        apply(third, home)
        val activity = details(me, home)
        waitFor("applications") { activity.joiners().adapter!!.itemCount == 2 }
        // Approving the first application gives the family a second member.
        activity.joiners().row(0).tap()
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("approved") { activity.members().adapter!!.itemCount == 2 }
        // The remaining application moves to row 0 and is refused, leaving none.
        activity.joiners().row(0).tap()
        dialog().press(AlertDialog.BUTTON_NEGATIVE)
        waitFor("refused") { activity.joiners().adapter!!.itemCount == 0 }
        // Only me and the approved applicant are members; the refused applicant never joined.
        assertEquals(listOf(me.id, other.id), home.members.keys.toList())
    }

    @Test
    fun inviteAMemberWithRemarkAndDoorPermissions() {
        home.interphoneBound = true // door permissions are offered for a family with a door intercom
        val activity = details(me, home)
        activity.screen.tap(R.id.tv_add_member)
        val add = activity.next<MemberDetailsActivity>()
        assertEquals(add.getString(R.string.text_add_member), add.text(R.id.tv_common_title))
        add.screen.type(R.id.tv_user_account, other.phone)
        // Row 1 of the preset remarks fills the field with "Mom".
        add.findViewById<RecyclerView>(R.id.recycle_remarks).row(1).tap()
        assertEquals("Mom", add.text(R.id.tv_remarks))
        // Ticking boxes 2 and 4 stores permissions "1" and "3", as the assert below expects.
        add.screen.tap(R.id.ck_permission2)
        add.screen.tap(R.id.ck_permission4)
        add.screen.tap(R.id.btn_confirm)
        waitFor("invited") { add.isFinishing }
        val invitation = me.call { queryFamilyDetails(home.id) }.familyDetails.waitJoinHouseholdMembers.single()
        assertEquals(listOf(other.phone, "Mom", 2), listOf(invitation.phone, invitation.remark, invitation.joinType))
        assertEquals(listOf("1", "3"), invitation.permissions.toList())
        // The invited user now sees this family in their join list.
        assertEquals(listOf(home.id), other.call { queryJoinFamilyList() }.familyBean.map { it.householdId })
    }

    @Test
    fun editAMembersRemarkAndPermissions() {
        join(other, home, me)
        home.interphoneBound = true
        val activity = details(me, home)
        waitFor("members") { activity.members().adapter!!.itemCount == 2 }
        activity.members().row(1).tap()
        val member = activity.next<MemberDetailsActivity>()
        waitFor("member") { member.text(R.id.tv_user_account) == other.phone }
        member.screen.type(R.id.tv_remarks, "Uncle")
        member.screen.tap(R.id.ck_permission2)
        member.screen.tap(R.id.btn_confirm)
        waitFor("saved") { member.isFinishing }
        // Member ids take the form household id, a dash, then user id; the delete request below
        // uses the same form.
        val saved = other.call { queryMemberDetails("${home.id}-${other.id}") }.memberDetails
        assertEquals(listOf("Uncle", "1", "2"), listOf(saved.remark) + saved.permissions)
    }

    @Test
    fun deleteAMember() {
        join(other, home, me)
        home.interphoneBound = true
        val activity = details(me, home)
        waitFor("members") { activity.members().adapter!!.itemCount == 2 }
        activity.members().row(1).tap()
        val member = activity.next<MemberDetailsActivity>()
        // The manager sees a delete button on another member's details.
        assertTrue(member.shown(R.id.btn_delete))
        member.screen.tap(R.id.btn_delete)
        waitFor("deleted") { member.isFinishing }
        // The details screen reloads its members once the member screen closes.
        waitFor("reloaded") { activity.members().adapter!!.itemCount == 1 }
        assertTrue(other.call { queryFamilyList() }.familyBean.none { it.householdId == home.id })
    }

    @Test
    fun revokeAnInvitation() {
        invite(me, home, other.phone, "Aunt")
        val activity = details(me, home)
        waitFor("invitation") { activity.joiners().adapter!!.itemCount == 1 }
        activity.joiners().row(0).tap()
        val invitation = activity.next<MemberDetailsActivity>()
        // For an invitation, the account shows the phone followed by the app's pending suffix.
        assertEquals("${other.phone}(待加入)", invitation.text(R.id.tv_user_account))
        invitation.screen.tap(R.id.btn_revoke)
        waitFor("revoked") { invitation.isFinishing }
        assertTrue(other.call { queryJoinFamilyList() }.familyBean.isEmpty())
    }

    @Test
    @Config(shadows = [Album::class])
    fun joinAFamilyByScanningItsQrCode() {
        // A 300 by 300 QR image of the family's invite URL, as fetched by the manager.
        val code = QrCodeUtils.createQRImage(me.call { getQRCodeUrl(AddFamilyBody(home.id, 0)) }.qrcode.qrUrl, 300, 300, null, 0, 0, false)!!
        // A new user with no family, so the main screen offers scanning.
        val newcomer = cloud.addUser("137%08d".format(System.nanoTime() % 100_000_000), "").also { cloud.signIn(it) }
        actAs(newcomer)
        val main = open(MainActivity::class.java)
        main.screen.tap(R.id.btn_scan_family)
        // Camera permission is granted before the scan screen is opened.
        shadowOf(main.application).grantPermissions(Manifest.permission.CAMERA)
        val scan = main.next<ScanActivity>()
        // This button starts an activity for a result, which is answered below.
        scan.screen.tap(R.id.img_scan)
        // The album hands back a photo of the family's QR code.
        val photo = Uri.fromFile(File(scan.cacheDir, "family.png").apply { outputStream().use { code.compress(Bitmap.CompressFormat.PNG, 100, it) } })
        // Sends RESULT_OK with the photo's file URI back to the scan screen, as the picker would.
        shadowOf(scan).receiveResult(shadowOf(scan).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo))
        // The scanned family is offered in an alert dialog, whose positive button sends the
        // application.
        waitFor("family found") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        waitFor("applied") { newcomer.call { queryJoinFamilyList() }.familyBean.isNotEmpty() }
        // The newcomer has exactly one entry in their join list.
        assertEquals(0, newcomer.call { queryJoinFamilyList() }.familyBean.single().inviteStatus)
        // The manager sees the newcomer's phone among those waiting to join.
        assertEquals(newcomer.phone, me.call { queryFamilyDetails(home.id) }.familyDetails.waitJoinHouseholdMembers.single().phone)
    }
}

/**
 * A separate class, so each refusal starts from a fresh cloud user and family.
 */
@RunWith(RobolectricTestRunner::class)
class FamilyFaultsTest {
    private val other = another()
    private val me = signIn(cloud)
    private val home = homeOf(me)

    @After
    fun close() = closeScreens()

    @Test
    fun aWrongPasswordKeepsTheFamily() {
        me.password = Sha256Utils.getSHA256("garden42")
        val activity = details(me, home)
        activity.screen.tap(R.id.btn_unbound)
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        dialog().findViewById<EditText>(R.id.editText).setText("garden24")
        dialog().press(AlertDialog.BUTTON_POSITIVE)
        // Searches every toast shown, so a later toast cannot hide the refusal.
        waitFor("refusal") { "Wrong password" in toasts() }
        assertFalse(activity.isFinishing)
        // The activity stays open and the household still exists in the cloud.
        assertTrue(cloud.households.containsKey(home.id))
    }

    @Test
    fun aFamilyWithoutOtherMembersCannotBeTransferred() {
        val activity = details(me, home)
        activity.screen.tap(R.id.btn_transfer)
        assertEquals("没有可转移的成员，无法转移家庭", toast())
        // No alert dialog opens at all; the app only shows its toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun aRemovedMembersScreensClose() {
        join(other, home, me)
        val activity = details(other, home)
        waitFor("members") { activity.members().adapter!!.itemCount == 2 }
        // The manager removes them while their screen is open; they then open their own details.
        me.call { deleteMember(DeleteMemberBody(home.id, "${home.id}-${other.id}")) }
        // Row 1 is the removed member's own row, after the manager's.
        activity.members().row(1).tap()
        val mine = activity.next<MemberDetailsActivity>()
        // Both the member screen and the details behind it close.
        waitFor("closed") { mine.isFinishing && activity.isFinishing }
        assertEquals("You are not a member of this family", toast())
    }

    @Test
    fun anInvitationNeedsAPhoneNumber() {
        val activity = details(me, home)
        activity.screen.tap(R.id.tv_add_member)
        val add = activity.next<MemberDetailsActivity>()
        // Keeps the request count so the last assert shows that the empty form sent nothing.
        val calls = cloud.calls.size
        add.screen.tap(R.id.btn_confirm)
        assertEquals(add.getString(R.string.toast_input_phone), toast())
        assertFalse(add.isFinishing)
        assertEquals(calls, cloud.calls.size)
    }
}

private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/**
 * Reads a pending row's name, kind and action, the last being the tv_identity text.
 */
private fun View.texts() = listOf(text(R.id.tv_name), text(R.id.tv_ype), text(R.id.tv_identity))

private fun decode(bitmap: Bitmap): String {
    val px = IntArray(bitmap.width * bitmap.height)
    bitmap.getPixels(px, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
    // MultiFormatReader tries every format ZXing knows and throws if none decodes.
    return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, px)))).text
}
