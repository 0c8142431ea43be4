/*
 * Shows the user's repair records in a list and keeps it current. The list is loaded through the
 * presenter in onCreate, and it is reloaded whenever an EventBus MessageEvent carrying
 * "message_update_repair" arrives. The presenter answers through queryRepairResult or showFailure.
 * Typing in the search field passes the text to the adapter's filter, and tapping a row opens
 * RecordDetailsActivity with that record's id. EventBus registration is made in onCreate and
 * removed in onDestroy.
 */
package com.brilavo.smarthome.activity.repair.record

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.repair.details.RecordDetailsActivity
import com.brilavo.smarthome.adapter.RepairAdapter
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.RepairBean
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_record.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RecordActivity : BaseActivity<RecordPresenter<RecordContract.View>>(), RecordContract.View,
    OnItemClickListener {
    private var mRepairAdapter: RepairAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_record
    }

    override fun createPresenter(): RecordPresenter<RecordContract.View> {
        return RecordPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the query and before initView, so mRepairAdapter is set before
        // queryRepairResult or the text watcher dereference it with !!.
        initAdapter()
        mPresenter?.queryRepair()
        EventBus.getDefault().register(this);
        initView()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_repair_record)
        edittext.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke re-filters with the whole current text, not just the changed
                // characters. If the adapter returns no filter, the safe call does nothing.
                mRepairAdapter!!.filter?.filter(charSequence)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        img_common_back.singleClick { finish() }
    }

    private fun initAdapter() {
        mRepairAdapter = RepairAdapter(this)
        recycleView_repair.layoutManager = LinearLayoutManager(this)
        recycleView_repair.adapter = mRepairAdapter
        mRepairAdapter!!.setOnItemClickListener(this)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread. Only the "message_update_repair"
     * message re-runs the query; any other message is just logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        Log.d(TAG, "messageEvent==" + messageEvent)
        if ("message_update_repair" == messageEvent.message) {
            mPresenter?.queryRepair()
        }
    }

    /**
     * A null or empty list hides the RecyclerView but leaves the adapter's previous data in place.
     * A list of three records replaces the adapter data, refreshes the rows, shows the list and
     * replays the layout animation.
     */
    override fun queryRepairResult(repairBeanList: List<RepairBean>?) {
        if (repairBeanList != null && repairBeanList.size > 0) {
            mRepairAdapter!!.setData(repairBeanList)
            mRepairAdapter!!.notifyDataSetChanged()
            recycleView_repair.visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.recycleView_repair).scheduleLayoutAnimation()
        } else {
            recycleView_repair.visibility = View.GONE
        }
    }

    override fun showFailure(errorHint: String?) {
        ToastHelper.showMessage(this, errorHint!!, -1)
    }

    /**
     * The item is cast to RepairBean. A null item is ignored, but a null id is still passed on to
     * the details screen.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, isCheck: Boolean) {
        if (item != null) {
            val id: String? = (item as RepairBean).id
            start(this, id)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check skips unregistering when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    companion object {
        private const val TAG = "RecordActivity"

        /**
         * Opens the details screen with the id under the "repairId" extra. A null id is put as a
         * null extra.
         */
        fun start(context: Context, id: String?) {
            val starter = Intent(context, RecordDetailsActivity::class.java)
            starter.putExtra("repairId", id)
            context.startActivity(starter)
        }
    }
}
