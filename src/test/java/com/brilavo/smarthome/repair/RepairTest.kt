/*
 * Robolectric tests for the repair screens: filing a report, its field checks, the record list and
 * its search highlight, record details with feedback and retry, and the security log. Each test
 * instance connects to the cloud, signs in and picks the household the user manages. Screens are
 * built straight with Robolectric.buildActivity rather than reached by navigation. report() seeds
 * cloud.repairs.reports and can advance a report a given number of steps, and tests read
 * cloud.repairs back for what the app saved.
 */
package com.brilavo.smarthome.repair

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.Cloud
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.defence.DefenceActivity
import com.brilavo.smarthome.activity.repair.RepairActivity
import com.brilavo.smarthome.activity.repair.details.RecordDetailsActivity
import com.brilavo.smarthome.activity.repair.record.RecordActivity
import com.brilavo.smarthome.screen
import com.brilavo.smarthome.signIn
import com.brilavo.smarthome.tap
import com.brilavo.smarthome.type
import com.brilavo.smarthome.waitFor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.cloud.Repairs
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RepairTest {
    private val cloud = Cloud.connect()
    private val user = signIn(cloud)
    private val household = cloud.households.values.first { it.managerId == user.id }

    /**
     * The latest dialog shown; callers use it right after the tap that opens it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /**
     * Text of the latest custom toast's tv_hint; throws when there is no toast.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_hint).text.toString()

    /** A report filed as the app files it: the stand-in keeps it; the staff may advance it. */
    private fun report(steps: Int = 0): Repairs.Report {
        val report = Repairs.Report().apply {
            // Ids follow the current count, so with no reports the first gets id 1 and number R1;
            // parentId starts empty, while the retry test expects a resubmission to carry the
            // original id there.
            id = "${cloud.repairs.reports.size + 1}"; no = "R$id"; householdId = household.id
            remark = "Tap leaks"; phone = user.phone; parentId = ""; userId = user.id; type = 2
        }
        cloud.repairs.reports[report.id] = report
        // Each advance moves the report one step on the cloud; the detail tests use two steps to
        // reach the state where layout_bottom shows.
        repeat(steps) { cloud.repairs.advance(report.id) }
        return report
    }

    @Test
    fun reportAFaultWithAPhoto() {
        val activity = Robolectric.buildActivity(RepairActivity::class.java).setup().get()
        // Waits until the form has loaded the household name before acting.
        waitFor("household") { activity.findViewById<TextView>(R.id.tv_family).text == household.name }
        activity.screen.tap(R.id.layout_choose_type)
        // Confirming the type dialog as it opens ends up as type 1 on the saved report.
        dialog().findViewById<View>(R.id.ok).tap()
        // The photo comes from the album, which the user lets the app read.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val rows = activity.findViewById<RecyclerView>(R.id.rv_photo)
        // Lays the photo grid out so its first view holder exists to be tapped.
        rows.layout(0, 0, 900, 900)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.img_photo).tap()
        // The album option starts a pick request, answered with the file's URI.
        dialog().findViewById<View>(R.id.tv_photo_album).tap()
        val photo = File(activity.cacheDir, "leak.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        activity.screen.type(R.id.edit_remark, "Tap leaks")
        activity.screen.type(R.id.edit_phone, user.phone)
        activity.screen.tap(R.id.btn_submit)
        waitFor("submitted") { activity.isFinishing }
        val saved = cloud.repairs.reports.values.single { it.userId == user.id }
        // The saved report carries the household, remark, phone and type 1.
        assertEquals(listOf(household.id, "Tap leaks", user.phone, 1), listOf(saved.householdId, saved.remark, saved.phone, saved.type))
        // The uploaded file is stored under the id listed on the report, byte for byte.
        assertArrayEquals(photo.readBytes(), cloud.repairs.files[saved.files.single()])
    }

    @Test
    fun aMissingFieldIsRefused() {
        val activity = Robolectric.buildActivity(RepairActivity::class.java).setup().get()
        waitFor("household") { activity.findViewById<TextView>(R.id.tv_family).text == household.name }
        activity.screen.type(R.id.edit_remark, "Door sticks")
        // Phone is checked before type: the remark alone is refused for the phone, then with a
        // phone for the type, and no report is saved.
        activity.screen.tap(R.id.btn_submit)
        assertEquals(activity.getString(R.string.toast_input_phone), toast())
        activity.screen.type(R.id.edit_phone, user.phone)
        activity.screen.tap(R.id.btn_submit)
        assertEquals(activity.getString(R.string.text_repair_type), toast())
        assertTrue(cloud.repairs.reports.values.none { it.userId == user.id })
    }

    @Test
    fun recordsListOpensDetails() {
        val report = report()
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycleView_repair)
        // Waits for the seeded report to load as the one row.
        waitFor("records") { list.adapter!!.itemCount == 1 }
        list.layout(0, 0, 900, 900)
        list.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Tapping the row starts details with the report's id as repairId.
        assertEquals(report.id, shadowOf(activity).nextStartedActivity.getStringExtra("repairId"))
    }

    @Test
    fun searchFindsSymbolsAsTyped() {
        // The searches below include parentheses, brackets and a plus sign, and each must be
        // highlighted exactly as typed.
        report().remark = "Tap leaks (kitchen) [2+]"
        val activity = Robolectric.buildActivity(RecordActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycleView_repair)
        waitFor("records") { list.adapter!!.itemCount == 1 }
        for (search in listOf("(kitchen)", "[2+]")) {
            activity.screen.type(R.id.edittext, search)
            waitFor("$search marked") {
                // Measuring and laying out on each poll rebinds the row, so the highlight reflects
                // the latest search; the one coloured span must cover exactly the typed text.
                list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
                list.layout(0, 0, 900, 900)
                val remark = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_context).text as Spanned
                remark.getSpans(0, remark.length, ForegroundColorSpan::class.java).map { remark.substring(remark.getSpanStart(it), remark.getSpanEnd(it)) } == listOf(search)
            }
        }
    }

    @Test
    fun finishedRecordTakesFeedback() {
        // Two steps bring the report to where details shows the bottom bar.
        val report = report(steps = 2)
        val intent = Intent().putExtra("repairId", report.id)
        val activity = Robolectric.buildActivity(RecordDetailsActivity::class.java, intent).setup().get()
        waitFor("details") { activity.findViewById<View>(R.id.layout_bottom).visibility == View.VISIBLE }
        // btn_finish sends feedback 1 and closes the screen.
        activity.screen.tap(R.id.btn_finish)
        waitFor("feedback") { activity.isFinishing }
        assertEquals(1, report.customerFeedback)
    }

    @Test
    fun retryResubmitsTheRecord() {
        val report = report(steps = 2)
        val intent = Intent().putExtra("repairId", report.id)
        val details = Robolectric.buildActivity(RecordDetailsActivity::class.java, intent).setup().get()
        waitFor("details") { details.findViewById<View>(R.id.layout_bottom).visibility == View.VISIBLE }
        details.screen.tap(R.id.btn_retry)
        // The retry intent is fed to a new RepairActivity, which opens with the old remark filled
        // in.
        val form = Robolectric.buildActivity(RepairActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        assertEquals("Tap leaks", form.findViewById<TextView>(R.id.edit_remark).text.toString())
        form.screen.tap(R.id.btn_submit)
        waitFor("resubmitted") { form.isFinishing }
        val again = cloud.repairs.reports.values.last()
        // The new report links back through parentId and keeps type 2 from the original.
        assertEquals(listOf(report.id, 2), listOf(again.parentId, again.type))
    }

    @Test
    fun securityLogListsTheGatewaysMessages() {
        // Two messages seeded for the household, each a text followed by a time.
        cloud.repairs.messages[household.id] = mutableListOf(arrayOf("Door sensor opened", "2026-12-13 09:00"), arrayOf("Smoke alarm", "2026-12-13 09:05"))
        // Settings.savehouseholdId selects which household the security log loads.
        Settings.savehouseholdId = household.id
        val activity = Robolectric.buildActivity(DefenceActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycleView_record)
        // The list must be visible and hold both rows.
        waitFor("messages") { list.visibility == View.VISIBLE && list.adapter!!.itemCount == 2 }
    }
}
