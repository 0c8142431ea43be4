/*
 * Shows one repair record. onCreate reads the "repairId" extra, builds the image grid and click
 * handlers, then asks the presenter for the details. The presenter answers through
 * queryRepairDetailsResult, which stores the bean and fills the views. The stored bean is shared
 * state: the finish, retry and original-number clicks all dereference it with !!, so they need the
 * details to have arrived first. Confirming completion sends feedback 1, and success() then posts
 * a "message_update_repair" event and closes the screen.
 */
package com.brilavo.smarthome.activity.repair.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.repair.RepairActivity
import com.brilavo.smarthome.adapter.ImageAdapter
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.RepairDetailsBean
import com.brilavo.smarthome.utils.StringUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick

import kotlinx.android.synthetic.main.activity_record_details.*

import org.greenrobot.eventbus.EventBus

class RecordDetailsActivity :
    BaseActivity<RecordDetailsPresenter<RecordDetailsContract.View>>(),
    RecordDetailsContract.View {

    private var adapter: ImageAdapter? = null
    /**
     * Problem-type labels from R.array.type_pick, which updateView indexes by the record's type
     * minus one.
     */
    private var mStrings: Array<String> = arrayOf()
    private var mRepairDetailsBean: RepairDetailsBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_record_details
    }

    override fun createPresenter(): RecordDetailsPresenter<RecordDetailsContract.View> {
        return RecordDetailsPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Key written by start(). The id goes straight to the presenter's query.
        val id: String = intent.getStringExtra("repairId")
        initAdapter()
        initView()
        mPresenter?.queryRepairDetails(id)
        mStrings = resources.getStringArray(R.array.type_pick)
    }


    private fun initView() {
        tv_common_title.setText(R.string.text_repair_details)
        img_common_back.singleClick {
            finish()
        }
        // Confirms the repair as done by sending feedback value 1 with the household and record
        // ids. The presenter calls success() only for that value.
        btn_finish.singleClick {
            mPresenter?.updateRepairFeedBack(
                mRepairDetailsBean!!.householdId,
                1,
                mRepairDetailsBean!!.id
            )
        }

        btn_retry.singleClick {
            retrySubmit()
        }
        // Opens another copy of this screen for the record's parentId, shown here as the original
        // number.
        tv_original_number.singleClick {
            start(this@RecordDetailsActivity, mRepairDetailsBean!!.parentId)
        }
    }


    private fun initAdapter() {
        adapter = ImageAdapter(null, true, this, true)
        // Three images per row.
        recycleView.layoutManager = GridLayoutManager(this, 3)
        recycleView.adapter = adapter
    }


    /**
     * Copies the stored bean into the views. Optional rows are made visible only when their text
     * is non-empty: these are the original number, accept time and close time. Nothing here hides
     * them again, so a later call with empty values leaves earlier rows showing.
     */
    private fun updateView() {

        tv_number.text = getString(R.string.text_repair_record_number, mRepairDetailsBean!!.no)

        val original = mRepairDetailsBean!!.historyNo
        if (original.isNotEmpty()) {
            tv_original_number_label.visibility = View.VISIBLE
            tv_original_number.visibility = View.VISIBLE
            tv_original_number.text = original
        }

        // StringUtils.getstatus turns the numeric state into display text for the status label.
        tv_status.text = getString(
            R.string.text_repair_record_status,
            StringUtils.getstatus(
                this,
                mRepairDetailsBean!!.state
            )
        )
        tv_sumbit_time.text =
            getString(R.string.text_submit_time, mRepairDetailsBean!!.submitTime)
        val acctime = mRepairDetailsBean!!.acceptTime
        if (acctime.isNotEmpty()) {
            tv_acc_time.visibility = View.VISIBLE
            tv_acc_time.text = getString(R.string.text_acc_time, acctime)
        }
        val fininshtime = mRepairDetailsBean!!.finishTime
        if (fininshtime.isNotEmpty()) {
            tv_close_time.visibility = View.VISIBLE
            tv_close_time.text = getString(R.string.text_close_time, fininshtime)
        }
        // Problem types are numbered from 1
        tv_type.text = getString(
            R.string.text_promble_type,
            mStrings[mRepairDetailsBean!!.type - 1]
        )
        tv_family.text = getString(R.string.text_family_type, mRepairDetailsBean!!.householdName)
        tv_phone.text = getString(R.string.text_phone_number, mRepairDetailsBean!!.contactPhone)
        tv_remarks.text = mRepairDetailsBean!!.faultRemark
        recycleView.visibility = View.VISIBLE
        // The image list is replaced and the whole grid is refreshed, not just the changed items.
        adapter!!.setData(
            mRepairDetailsBean!!.picList
        )
        adapter!!.notifyDataSetChanged()

        // Replays the RecyclerView's layout animation, if one is set, over the new images.
        recycleView.scheduleLayoutAnimation()

        // The bottom action area appears only for records that accept feedback.
        if (mRepairDetailsBean!!.feedbackable) {
            layout_bottom.visibility = View.VISIBLE
        } else {
            layout_bottom.visibility = View.GONE
        }
    }



    /**
     * Any open RepairActivity is finished before a new one is started with the current bean, so
     * only the new form stays open. This screen itself is not finished.
     */
    fun retrySubmit(){
        SmartAppManager.finishActivity(RepairActivity::class.java)
        startRepair(this, mRepairDetailsBean)
    }


    companion object {
        fun start(context: Context, id: String?) {
            val starter = Intent(context, RecordDetailsActivity::class.java)
            // Must match the key read in onCreate.
            starter.putExtra("repairId", id);
            context.startActivity(starter)
        }

        fun startRepair(context: Context, repairDetailsBean: RepairDetailsBean?) {
            val starter = Intent(context, RepairActivity::class.java)
            // RepairActivity receives the whole bean under the "repair" key.
            starter.putExtra("repair", repairDetailsBean);
            context.startActivity(starter)
        }

    }

    /**
     * A null result only hides the image grid. The stored bean keeps its previous value, which is
     * null on first load.
     */
    override fun queryRepairDetailsResult(repairBean: RepairDetailsBean?) {
        if (repairBean != null) {
            mRepairDetailsBean = repairBean
            updateView()
        } else {
            recycleView.visibility = View.GONE
        }
    }

    /**
     * The event lets other listeners refresh their repair lists before this screen closes.
     */
    override fun success() {
        ToastHelper.showMessage(this, getString(R.string.toast_submitted), -1)
        EventBus.getDefault().post(MessageEvent("message_update_repair", ""));
        finish()
    }

    /**
     * Shows the failure text from either presenter call as a toast.
     */
    override fun showFailure(errorHint: String?) {
        ToastHelper.showMessage(this, errorHint!!, -1)
    }
}
