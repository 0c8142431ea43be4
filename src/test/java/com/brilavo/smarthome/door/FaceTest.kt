/*
 * Robolectric tests for the door face screens: the face list, the enrol screen and the details
 * screen, run against the cloud from Cloud.connect(). Each test instance signs in, picks the
 * household the user manages, and its init block prepares the household and the app's permissions
 * before any screen opens. Faces are seeded straight into cloud.doors through enrolled. faceList
 * then opens the list from the door tab, and rows, row and text read what the lists drew. Each
 * test checks both sides: the screen, its toasts and started intents, and home.faces or the
 * cloud's call log. closeScreens runs after every test.
 */
package com.brilavo.smarthome.door

import android.Manifest
import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.Config
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.door.face.FaceListActivity
import com.brilavo.smarthome.activity.door.face.create.CreateFaceActivity
import com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel
import com.brilavo.smarthome.activity.door.face.details.FaceDetailsActivity
import com.brilavo.smarthome.closeScreens
import com.brilavo.smarthome.dialog.ShowHintDialog
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.cloud.Doors
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FaceTest {
    private val cloud = Cloud.connect()
    private val user = signIn(cloud)
    /**
     * first throws NoSuchElementException when the signed-in user manages no household.
     */
    private val household = cloud.households.values.first { it.managerId == user.id }
    /**
     * A getter, so each read calls cloud.doors.home(household) again rather than keeping one
     * earlier result.
     */
    private val home get() = cloud.doors.home(household)

    /**
     * Runs for each test instance, before any screen opens: the household is marked
     * interphone-bound, the user gets five door ids, and camera and storage permissions are
     * granted up front.
     */
    init {
        household.interphoneBound = true
        household.doorPermissions[user.id] = listOf("1", "2", "3", "4", "5")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** A face enrolled earlier by [by] (their own first, then others'). */
    private fun enrolled(by: stubs.cloud.CloudStandIn.User = user, name: String): Doors.Face =
        cloud.doors.enrol(household, by).apply { userName = name; photo = byteArrayOf(1) }

    @After
    fun close() = closeScreens()

    /**
     * started() takes its type from the return type and hands back the list screen that the tap on
     * layout_face started.
     */
    private fun faceList(): FaceListActivity {
        doorTab().tap(R.id.layout_face)
        return started()
    }

    /**
     * Polls until the adapter holds exactly n items; adapter!! throws while no adapter is set.
     */
    private fun RecyclerView.rows(n: Int) = waitFor("$n rows") { adapter!!.itemCount == n }

    /**
     * Reads the text of the TextView with this id inside a row or screen; a missing id throws.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun faceListShowsMembersAndOthers() {
        // Me is the user's own face and lands in the member list; Nanny, enrolled again by the
        // same user, lands in the others list, and audit 0 is what that row shows as Under review.
        enrolled(name = "Me")
        enrolled(name = "Nanny").audit = 0
        val list = faceList()
        val members = list.findViewById<RecyclerView>(R.id.recycleView_member)
        val others = list.findViewById<RecyclerView>(R.id.recycleView_other)
        members.rows(1)
        others.rows(1)
        // A member row shows the face's name, the enrolling user's phone and the state label.
        assertEquals(listOf("Me", user.phone, "Enabled"), members.row(0).let { listOf(it.text(R.id.tv_name_member), it.text(R.id.tv_phone), it.text(R.id.tv_type)) })
        assertEquals(listOf("Nanny", "Under review"), others.row(0).let { listOf(it.text(R.id.tv_name_other), it.text(R.id.tv_type)) })
        // Two of the three enrolments for others are left: the button opens the enrol screen.
        list.screen.tap(R.id.btn_finish)
        // nextStartedActivity reads and removes the oldest queued start, which here must be the
        // enrol screen.
        assertEquals(CreateFaceActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun enrolMyFaceAndTheListReloads() {
        // The privacy text holds a <br>: the dialog shows the part before it as the title and the
        // rest as the body, as the two asserts after it opens check.
        home.privacy = "Face privacy<br>Photos stay in this community."
        val list = faceList()
        // Without a face of my own the list opens the enrol screen by itself.
        waitFor("enrol screen") { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val enrol = started<CreateFaceActivity>()
        // The name is typed only after btn_ok has dismissed this privacy dialog.
        waitFor("privacy") { ShadowDialog.getLatestDialog() is ShowHintDialog }
        val privacy = ShadowDialog.getLatestDialog()
        assertEquals("Face privacy", privacy.findViewById<TextView>(R.id.tv_hint_title).text.toString())
        assertEquals("Photos stay in this community.", privacy.findViewById<TextView>(R.id.tv_info).text.toString())
        privacy.findViewById<View>(R.id.btn_ok).tap()
        enrol.screen.type(R.id.edit_name, "Me")
        enrol.screen.tap(R.id.btn_submit)
        // Once a name is submitted the submit button is hidden and the screen moves on to the
        // camera step.
        assertFalse(enrol.findViewById<View>(R.id.btn_submit).shown)
        // The camera step starts CameraX, which finds no camera under Robolectric, so the shutter takes
        // no picture; the picture it would have saved goes on as its capture callback hands it on.
        assertNotNull(enrol.cameraExecutor)
        enrol.screen.tap(R.id.btn_takephoto)
        // The same four bytes are compared with face.photo below, so the file's content must reach
        // the cloud unchanged.
        val photo = File(Config.imagePath, "face.jpg").apply { writeBytes(byteArrayOf(-1, -40, 7, 7)) }
        // ViewModelProvider on the same activity returns the instance that screen already holds,
        // so loadFace feeds the file into the running enrol flow.
        ViewModelProvider(enrol)[CreateFaceViewModel::class.java].loadFace(photo)
        waitFor("enrolled") { toast() == "录入成功" }
        assertTrue((enrol.findViewById<View>(R.id.tv_success).parent as View).shown)
        // single() fails if the enrolment left zero or several faces on the home.
        val face = home.faces.single()
        assertEquals(listOf(user.id, "Me", 1), listOf(face.owner, face.userName, face.valid))
        assertArrayEquals(byteArrayOf(-1, -40, 7, 7), face.photo)
        // The list beneath the enrol screen reloads and now draws the new face as one member row.
        list.findViewById<RecyclerView>(R.id.recycleView_member).rows(1)
    }

    @Test
    fun faceDetailsApproveDisableAndDelete() {
        enrolled(name = "Me")
        // Builds an 11-character phone from 136 and eight zero-padded digits of nanoTime: nanoTime
        // 12345678901 gives 45678901 and the phone 13645678901, while 123 gives 13600000123.
        val member = cloud.addUser("136%08d".format(System.nanoTime() % 100_000_000), "0".repeat(64))
        household.members[member.id] = 2
        // Bo is enrolled by the second member; the list then draws two member rows with Bo second.
        enrolled(by = member, name = "Bo")
        val list = faceList()
        val members = list.findViewById<RecyclerView>(R.id.recycleView_member)
        members.rows(2)
        // Every action below closes the details screen, so each step reopens Bo's row and waits
        // until the name is filled in before acting.
        fun details(): FaceDetailsActivity {
            members.row(1).tap()
            val details = started<FaceDetailsActivity>()
            waitFor("details") { details.screen.text(R.id.tv_name) == "Bo" }
            return details
        }
        val review = details()
        // Before approval the details screen shows btn_pass.
        assertTrue(review.findViewById<View>(R.id.btn_pass).shown)
        review.screen.tap(R.id.btn_pass)
        // Both must hold: the details screen closes itself and the reloaded list shows Bo as
        // Enabled.
        waitFor("approved") { review.isFinishing && members.row(1).text(R.id.tv_type) == "Enabled" }
        val enable = details()
        // An enabled face's toggle reads Disable; tapping it turns the row to Disabled.
        assertEquals("Disable", enable.screen.text(R.id.btn_enable))
        enable.screen.tap(R.id.btn_enable)
        waitFor("disabled") { enable.isFinishing && members.row(1).text(R.id.tv_type) == "Disabled" }
        val delete = details()
        delete.screen.tap(R.id.btn_delete)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // After the confirm dialog's positive button the list reloads to one row, and only Me is
        // left on the home.
        members.rows(1)
        assertEquals(listOf("Me"), home.faces.map { it.userName })
    }

    // Branches the jobs rest on.

    @Test
    fun reEnrolARejectedFaceGoesToReCreate() {
        // Audit 2 is the state in which the details screen offers btn_update, which the wait below
        // relies on.
        enrolled(name = "Me").audit = 2
        val list = faceList()
        list.findViewById<RecyclerView>(R.id.recycleView_member).apply { rows(1) }.row(0).tap()
        val details = started<FaceDetailsActivity>()
        waitFor("details") { details.findViewById<View>(R.id.btn_update).shown }
        details.screen.tap(R.id.btn_update)
        val enrol = started<CreateFaceActivity>()
        // The enrol screen opened from details starts with the face's existing name filled in.
        assertEquals("Me", enrol.screen.text(R.id.edit_name))
        enrol.screen.type(R.id.edit_name, "Me again")
        enrol.screen.tap(R.id.btn_submit)
        val photo = File(Config.imagePath, "again.jpg").apply { writeBytes(byteArrayOf(9)) }
        // The one-byte photo enters through the same ViewModel call the camera step uses.
        ViewModelProvider(enrol)[CreateFaceViewModel::class.java].loadFace(photo)
        waitFor("re-enrolled") { toast() == "录入成功" }
        // The resubmission has to go through the re-create endpoint, checked in the cloud's call
        // log.
        assertTrue(cloud.calls.contains("POST hinge-service/normal/face/myself/re-create"))
        // Still exactly one face: renamed, with audit back at 1.
        assertEquals(listOf("Me again", 1), home.faces.single().let { listOf(it.userName, it.audit) })
    }

    @Test
    fun noEnrolmentsLeftForOthers() {
        enrolled(name = "Me")
        // Fills all Doors.OTHER_FACES enrolments for others on top of the user's own face.
        repeat(Doors.OTHER_FACES) { enrolled(name = "Guest $it") }
        val list = faceList()
        list.findViewById<RecyclerView>(R.id.recycleView_other).rows(Doors.OTHER_FACES)
        // Tapping before the remaining count is computed would test a stale value, so this waits
        // until it reaches zero or below.
        waitFor("the remaining count") { list.mViewModel.count.value!! <= 0 }
        list.screen.tap(R.id.btn_finish)
        assertEquals("已经没有录入次数了", toast())
        // Refused: a toast and no enrol screen.
        assertNotStarted(CreateFaceActivity::class.java)
    }

    @Test
    fun anotherPersonsFaceNeedsATimeRangeInOrder() {
        enrolled(name = "Me")
        // btn_finish opens the enrol screen for another person while the user's own face exists.
        faceList().screen.tap(R.id.btn_finish)
        val enrol = started<CreateFaceActivity>()
        waitFor("privacy") { ShadowDialog.getLatestDialog() is ShowHintDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).tap()
        enrol.screen.type(R.id.edit_name, "Nanny")
        // The second repeat option reveals the start and end date fields.
        enrol.screen.tap(R.id.rb_repeat2)
        assertTrue(enrol.findViewById<View>(R.id.edit_start_date).shown)
        val vm = ViewModelProvider(enrol)[CreateFaceViewModel::class.java]
        enrol.screen.tap(R.id.edit_start_date)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        enrol.screen.tap(R.id.edit_end_date)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        // Both pickers were confirmed without changes, so start and end hold the same value.
        assertEquals(vm.startTime.value, vm.endTime.value)
        enrol.screen.tap(R.id.btn_submit)
        // Equal start and end are refused with text_time_range_error and the form stays, submit
        // still shown.
        assertEquals(enrol.getString(R.string.text_time_range_error), toast())
        assertTrue(enrol.findViewById<View>(R.id.btn_submit).shown)
    }

    @Test
    fun aFaceRemovedMeanwhileClosesItsDetails() {
        enrolled(name = "Me")
        enrolled(name = "Nanny")
        val list = faceList()
        val others = list.findViewById<RecyclerView>(R.id.recycleView_other).apply { rows(1) }
        // The face is removed on the cloud after the list drew it, so the row still points at a
        // face that no longer exists.
        home.faces.removeIf { it.userName == "Nanny" }
        others.row(0).tap()
        val details = started<FaceDetailsActivity>()
        // The details screen finds the face gone, closes itself with a toast, and the list reloads
        // to no rows.
        waitFor("closed") { details.isFinishing }
        assertEquals("This face no longer exists", toast())
        others.rows(0)
    }
}
