/*
 * Shows two lists of households, one from queryFamilyList and one from queryJoinFamily, and lets
 * the user open a household's details or answer a pending invitation or application. onCreate
 * registers with EventBus, builds the views and adapters, then asks FamilyPresenter for both
 * lists. The presenter answers through the FamilyContract.View callbacks, which fill or hide each
 * list. Accepting, refusing or revoking goes through the presenter and, on success, reloads both
 * lists and posts "message_family_count". Pull-to-refresh and a "message_family_list" event also
 * reload the lists.
 */
package com.brilavo.smarthome.activity.family

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.family.details.FamilyDetailsActivity
import com.brilavo.smarthome.adapter.FamilyAdapter
import com.brilavo.smarthome.base.BaseActivity
import com.brilavo.smarthome.entity.FamilyBean
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.net.body.JoinFamilyBody
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_family.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FamilyActivity : BaseActivity<FamilyPresenter<FamilyContract.View>>(), FamilyContract.View, OnItemClickListener {

    override fun getLayoutId(): Int
        = R.layout.activity_family

    override fun createPresenter(): FamilyPresenter<FamilyContract.View> {
        return FamilyPresenter(this)
    }

    /**
     * Adapter for recycleView, built with 0; its item clicks go to onItemClick and open the
     * details screen.
     */
    private var mFamilyAdapter: FamilyAdapter? = null
    /**
     * Adapter for recycleView_add, built with 1; its item clicks go to handleJoin instead of the
     * details screen.
     */
    private var mJoinFamilyAdapter: FamilyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initView()
        initAdapter()
        // Must come after initAdapter, because the result callbacks reach the adapters through ?.
        // and would silently drop data if the adapters did not exist yet.
        queryFamily()
    }

    /**
     * Sends both requests independently, and each result comes back through its own callback, so
     * either list can update before the other.
     */
    fun queryFamily() {
        mPresenter?.queryFamilyList()
        mPresenter?.queryJoinFamily()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_settings_family)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(time = 800) {
            finish()
        }
        findViewById<MaterialButton>(R.id.btn_confirm).singleClick(time = 800) {
            showCodeDialog()
        }

        val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeRefreshLayout.setOnRefreshListener {
            // Waits 2000 ms and then reissues both queries; the spinner is cleared in the same
            // step the requests are sent, not when their results arrive.
            TaskUtils.handler().postDelayed({
                queryFamily()
                val swipeRefreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
                swipeRefreshLayout.isRefreshing = false
                EventBus.getDefault().post(MessageEvent("message_family_count", ""))
            }, 2000)
        }
        // Posted on every creation, so message_family_count subscribers are notified each time
        // this screen opens.
        EventBus.getDefault().post(MessageEvent("message_family_count", ""))
    }

    fun showCodeDialog() {
        AlertDialogUtils.showEditText(this, R.string.text_create_family, R.string.text_invitation_code_hint, "", R.string.join, object : OnDialogItemClickListener {
            override fun onPositive(value: String) {
            }
        })
    }

    private fun initAdapter() {
        mFamilyAdapter = FamilyAdapter(0, this)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = mFamilyAdapter
        mFamilyAdapter!!.setOnItemClickListener(this)
        mJoinFamilyAdapter = FamilyAdapter(1, this)
        // value must be a FamilyBean here; anything else, including null, makes the cast throw.
        mJoinFamilyAdapter!!.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, value: Any?, isCheck: Boolean) {
                handleJoin(value as FamilyBean)
            }
        })
        recycleView_add.layoutManager = LinearLayoutManager(this)
        recycleView_add.adapter = mJoinFamilyAdapter
    }


    /**
     * Runs on the main thread, so it can start requests directly; every message other than
     * "message_family_list" is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        if ("message_family_list" == messageEvent.message) {
            queryFamily()
        }
    }

    /**
     * Reached after a successful joinFamily or cancelApply; both lists are reloaded and count
     * subscribers told, since either list may have changed.
     */
    override fun onSuccess() {
        queryFamily()
        EventBus.getDefault().post(MessageEvent("message_family_count", ""))
    }

    override fun queryFamilyListResult(familyList: List<FamilyBean>?) {
        // A null list and an empty list are handled alike: the count and the list are hidden, and
        // the adapter keeps its old data. With three entries, tv_count shows text_family_count
        // formatted with 3.
        if (familyList != null && familyList.size > 0) {
            tv_count.text = getString(R.string.text_family_count, familyList.size)
            tv_count.visibility = View.VISIBLE
            recycleView.visibility = View.VISIBLE
            mFamilyAdapter?.setData(familyList)
            mFamilyAdapter?.notifyDataSetChanged()
        } else {
            tv_count.visibility = View.GONE
            recycleView.visibility = View.GONE
        }
    }

    override fun queryJoinFamilyResult(familyList: List<FamilyBean>?) {
        if (familyList != null && familyList.size > 0) {
            // Unlike tv_count, tv_added_count never has its text set here; only its visibility
            // follows the list.
            tv_added_count.visibility = View.VISIBLE
            mJoinFamilyAdapter?.setData(familyList)
            mJoinFamilyAdapter?.notifyDataSetChanged()
            recycleView_add.visibility = View.VISIBLE
        } else {
            tv_added_count.visibility = View.GONE
            recycleView_add.visibility = View.GONE
        }
    }

    override fun showFailure(errorHint: String?) {
        // A null hint shows nothing, so a failure without a message passes silently.
        if (errorHint != null) {
            ToastHelper.showMessage(this, errorHint, -1)
        }
    }

    /**
     * Only inviteStatus 1 offers accept or refuse; every other value is treated as the user's own
     * pending application, which can only be revoked.
     */
    private fun handleJoin(family: FamilyBean) {
        var content: String
        if (family.inviteStatus == 1) {//已邀请
            content = """
                ${family.inviteUserName}(${family.invitePhone})
                邀请您加入"${family.householdName}",一起享受
                智能生活带来的便利
            """.trimIndent()
            AlertDialogUtils.showText(this, R.string.text_apply_confirm, content, R.string.text_accept_apply, R.string.text_refuse_apply, object : OnDialogItemClickListener {
                override fun onPositive(value: String) {//同意
                    // Accepting and refusing differ only in the first JoinFamilyBody argument, 1
                    // versus 0, and both go to joinFamily.
                    var joinFamily = JoinFamilyBody(1, family.householdId, "")
                    mPresenter?.joinFamily(joinFamily)
                }

                override fun onNegative(type: Int) {// 拒绝邀请
                    var joinFamily = JoinFamilyBody(0, family.householdId, "")
                    mPresenter?.joinFamily(joinFamily)
                }
            })
        } else {
            content = "您确认撤销申请加入家庭 '${family.householdName}' ?"
            AlertDialogUtils.showText(this, R.string.text_revoke_apply_confirm, content, R.string.text_revoke_apply, R.string.cancel, object : OnDialogItemClickListener {
                override fun onPositive(value: String) {//撤销申请
                    // Builds the same body as a refusal, 0 with the household id, but sends it to
                    // cancelApply.
                    var joinFamily = JoinFamilyBody(0, family.householdId, "")
                    mPresenter?.cancelApply(joinFamily)
                }
            })
        }
    }

    override fun onItemClick(view: View, position: Int, value: Any?, isCheck: Boolean) {
        // A null value opens nothing; otherwise only householdId is put into the Intent, under the
        // key "householdId".
        if (value != null) {
            var familyBean = value as FamilyBean
            val intent = Intent(this, FamilyDetailsActivity::class.java)
            intent.putExtra("householdId", familyBean.householdId)
            startActivity(intent)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
