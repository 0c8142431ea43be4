/*
 * Shows one household's details and manages them, using the household id passed in the launching
 * intent. The activity passes that id and itself to FamilyDetailsViewModel, binds the layout to it
 * and observes its member and pending-join LiveData to fill two lists. Every change goes through
 * dialogs into view-model calls: renaming, deleting, transferring, leaving and reviewing join
 * requests. Opening a member or a request starts MemberDetailsActivity with flags built in
 * startDetails. An EventBus message reloads the data, and the subscription is dropped in
 * onDestroy.
 */
package com.brilavo.smarthome.activity.family.details

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.family.code.QRCodeActivity
import com.brilavo.smarthome.adapter.JoinMemberAdapter
import com.brilavo.smarthome.adapter.MemberAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityFamilyDetailsBinding
import com.brilavo.smarthome.entity.HouseholdMembers
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.entity.WaitJoinMembers
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.GsonUtils
import com.brilavo.smarthome.utils.Sha256Utils
import com.brilavo.smarthome.utils.TaskUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_family_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the click listener for the household member list; the pending-join list gets its own
 * anonymous listener.
 */
class FamilyDetailsActivity : BaseModelActivity(), OnItemClickListener {
    private var householdId = ""
    private lateinit var mHouseHoldMemberAdapter: MemberAdapter
    private lateinit var mJoinMemberAdapter: JoinMemberAdapter
    private lateinit var mViewModel: FamilyDetailsViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the launching intent has no "householdId" extra.
        householdId = intent.getStringExtra("householdId")!!

        // initModelData must run before initData, so the view model has its context and
        // householdId before it loads.
        mViewModel = ViewModelProvider(this)[FamilyDetailsViewModel::class.java]
        initModelData()
        val binding = DataBindingUtil.setContentView<ActivityFamilyDetailsBinding>(this, R.layout.activity_family_details)
        binding.data = mViewModel
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = this
        mViewModel.initData()
        EventBus.getDefault().register(this)
        initView()
        initAdapter()
    }

    private fun initModelData() {
        mViewModel.context = this
        mViewModel.householdId = householdId
    }

    private fun initView() {
        tv_common_title.setText(R.string.text_family_details)
        img_common_back.singleClick {
            finish()
        }
        tv_add_member.singleClick {
            // Opens member details in add mode, with no pending request and an empty
            // userHouseholdId.
            startDetails(mViewModel.isManager.value == true, isAdd = true, isJoinAdd = false, null, householdId, "")
        }
        tv_name.singleClick {
            val name = mViewModel.name.value
            // The rename dialog opens only after a name has loaded; an empty entry is ignored and
            // nothing is sent.
            name?.let {
                AlertDialogUtils.showEditText(this, R.string.text_family_name, R.string.text_input_family_hint, name, R.string.ok, object : OnDialogItemClickListener {

                    override fun onPositive(value: String) {
                        if (value.isNotEmpty()) {
                            mViewModel.updateFamilyName(value)
                        }
                    }
                })
            }
        }
        tv_code_label.singleClick {
            val intent = Intent(this, QRCodeActivity::class.java)
            intent.putExtra("familyName", mViewModel.name.value)
            intent.putExtra("householdId", householdId)
            startActivity(intent)
        }
        btn_transfer.singleClick {
            showTransferListDialog()
        }
        btn_unbound.singleClick {
            showUnboundDialog()
        }
        btn_exit.singleClick {
            showExitDialog()
        }
        // The reload is posted 2000 ms later, and the spinner is stopped straight after initData
        // returns, not when the loaded data arrives.
        swipe_refresh.setOnRefreshListener {
            TaskUtils.handler().postDelayed({
                mViewModel.initData()
                swipe_refresh.setRefreshing(false)
            }, 2000)
        }
    }

    private fun initAdapter() {
        mHouseHoldMemberAdapter = MemberAdapter(this)
        mHouseHoldMemberAdapter.setOnItemClickListener(this)
        recycleView_member.setLayoutManager(LinearLayoutManager(this))
        recycleView_member.setAdapter(mHouseHoldMemberAdapter)
        // The manager flag is pushed before the rows so they render with it; if isManager is still
        // null, the adapter keeps its earlier flag.
        mViewModel.householdMembers.observe(this, {
            val isManager = mViewModel.isManager.value
            isManager?.let {
                mHouseHoldMemberAdapter.setManager(it)
            }
            mHouseHoldMemberAdapter.setData(it)
            mHouseHoldMemberAdapter.notifyDataSetChanged()
        })

        mJoinMemberAdapter = JoinMemberAdapter(this)
        mJoinMemberAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, value: Any?, isCheck: Boolean) {
                val waitJoinMembers = value as WaitJoinMembers
                // A request with joinType 1 gets the approve/refuse dialog. Any other type opens
                // member details in join-add mode, carrying the request itself.
                if (waitJoinMembers.joinType != 1) {
                    startDetails(mViewModel.isManager.value == true, false, true, value, householdId, "")
                } else {
                    showReviewed(waitJoinMembers.remark, waitJoinMembers.phone, waitJoinMembers.id)
                }
            }
        })
        recycleView_join_member.setLayoutManager(LinearLayoutManager(this))
        recycleView_join_member.setAdapter(mJoinMemberAdapter)
        mViewModel.waitJoinMembers.observe(this, Observer {
            mJoinMemberAdapter.setData(it)
            mJoinMemberAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Any other message is ignored; this one reloads the household after changes made elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        if ("message_family_details" == messageEvent.message) {
            mViewModel.initData()
        }
    }

    override fun onItemClick(view: View, position: Int, value: Any?, isCheck: Boolean) {
        val member = value as HouseholdMembers
        // Only the user's own row, or any row when the user is a manager, opens details; the !!
        // throws if no user info is stored.
        if (member.userId == Settings.getUserInfo()!!.id || mViewModel.isManager.value == true) {
            startDetails(mViewModel.isManager.value == true, false, false, null, householdId, member.userHouseholdId)
        }
    }

    /**
     * When isJoinAdd is true, memberDetails must be non-null; it is sent as JSON. The interphone
     * and cloud-interphone values are read from the view model at the moment of the call.
     */
    fun startDetails(isManager: Boolean, isAdd: Boolean, isJoinAdd: Boolean, memberDetails: WaitJoinMembers?, householdId: String, userHouseholdId: String) {
        val intent = Intent(this, MemberDetailsActivity::class.java)
        intent.putExtra("isManager", isManager)
        intent.putExtra("isAdd", isAdd)
        intent.putExtra("isJoinAdd", isJoinAdd)
        intent.putExtra("isHasInterphoneBound", mViewModel.isHasInterphoneBound.value)
        if (isJoinAdd) {
            intent.putExtra("memberDetails", GsonUtils.toJsonString(memberDetails!!))
        }
        intent.putExtra("householdId", householdId)
        intent.putExtra("userHouseholdId", userHouseholdId)
        intent.putExtra("cloudInterphoneEnable", mViewModel.cloudInterphoneEnable.value)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guarded so that destroying the activity cannot unregister a subscriber that was never
        // registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Deletion takes two steps: this warning, then a password prompt, and only the second step
     * calls the view model.
     */
    fun showUnboundDialog() {
        val message = "家庭删除后，所有成员会被删除，\n" +
                "数据会被清空，已添加设备会被解绑，\n" +
                "请谨慎操作，确认删除家庭？"
        AlertDialogUtils.showText(this, R.string.text_unbound_family, message, R.string.ok, R.string.cancel, object : OnDialogItemClickListener {
            override fun onPositive(value: String) {
                showInputPwdDialog()
            }
        })
    }

    private fun showInputPwdDialog() {
        AlertDialogUtils.showEditText(this, R.string.text_unbound_title_label, R.string.toast_input_pwd, "", R.string.delete, object : OnDialogItemClickListener {
            override fun onPositive(value: String) {
                // The password is never sent as typed; deleteFamily receives its SHA-256 hash.
                mViewModel.deleteFamily(Sha256Utils.getSHA256(value))
            }
        })
    }

    fun showTransferListDialog() {
        val items = ArrayList<String>()
        // A household whose count is exactly 1 has no one to hand over to, so a toast is shown and
        // no list opens. A null count skips this check.
        if (mViewModel.memberCount.value != null && mViewModel.memberCount.value == 1) {
            ToastHelper.showMessage(this, "没有可转移的成员，无法转移家庭", -1)
            return
        }
        val memberList = mViewModel.householdMembers.value!!
        // The current user is removed by matching phone numbers, so finalList and items stay in
        // the same order. The `which` index from the list dialog therefore picks the matching
        // member, e.g. row 0 is finalList[0].
        val finalList = memberList.filter { it.phone != Settings.getUserInfo()!!.phone }

        finalList.forEach {
            // Each entry is the remark, or the new-member label when the remark is empty, then the
            // phone on a second line.
            if (it.remark.isEmpty()) {
                items.add(getString(R.string.text_new_member) + "\n" + it.phone)
            } else {
                items.add(it.remark + "\n" + it.phone)
            }
        }
        AlertDialogUtils.showList(this, R.string.text_transfer_to, items) { _, which ->
            finalList[which].let { showTransferMemberDialog(it.phone, it.userHouseholdId) }
        }
    }

    private fun showTransferMemberDialog(phone: String, userHouseholdId: String) {
        // trimIndent removes the blank first and last lines and the shared indentation, so the
        // message is two left-aligned lines.
        val message = "\n            将家庭管理移交给“$phone”之后\n            您将失去家庭的管理权\n        ".trimIndent()
        AlertDialogUtils.showText(this, R.string.hint, message, R.string.ok, R.string.cancel, object : OnDialogItemClickListener {
            override fun onPositive(value: String) {
                mViewModel.transferFamily(userHouseholdId)
            }
        })
    }

    /**
     * Leaving is confirmed once; the view model performs the exit with no password.
     */
    fun showExitDialog() {
        val message = "退出家庭后，您将失去该家庭所有权"
        AlertDialogUtils.showText(this, R.string.hint, message, R.string.ok, R.string.cancel, object : OnDialogItemClickListener {
            override fun onPositive(value: String) {
                mViewModel.quiteFamily()
            }
        })
    }

    private fun showReviewed(remark: String, phone: String, id: String) {
        // A request with no remark is shown under the generic new-member label.
        var name = remark
        if (remark.isEmpty()) {
            name = getString(R.string.text_new_member)
        }
        val message = "\n            $name ($phone)\n            ${getString(R.string.text_apply_add_family)}\n        ".trimIndent()
        AlertDialogUtils.showText(this, R.string.text_apply_add_family, message, R.string.agree, R.string.refuse, object : OnDialogItemClickListener {
            override fun onPositive(value: String) {
                // Agree sends audit value 1 for this request id; refuse, the negative button,
                // sends 0 for the same id.
                mViewModel.auditFamilyMember(1, id)
            }

            override fun onNegative(type: Int) {
                mViewModel.auditFamilyMember(0, id)
            }
        })
    }
}
