/*
 * Shows the details of one household member, either a pending member passed in as JSON or one
 * loaded by the view model, and offers a grid of suggested remarks. onCreate reads the intent
 * extras into fields, copies them into MemberDetailsViewModel, binds the layout to that view
 * model, then builds the title bar and the remarks grid. Tapping a remark writes its text into the
 * view model's remarks value.
 */
package com.brilavo.smarthome.activity.family.details

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.StringAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityMemberDetailsBinding
import com.brilavo.smarthome.entity.WaitJoinMembers
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.GsonUtils
import com.brilavo.smarthome.view.singleClick

class MemberDetailsActivity : BaseModelActivity(null), OnItemClickListener {

    private lateinit var mViewModel: MemberDetailsViewModel

    private var isManager = false
    private var isAdd = false
    private var householdId = ""
    private var isJoinAdd = false
    /**
     * Set only when isJoinAdd is true, and read only on that same branch in initViewModel, so the
     * two checks must stay in step.
     */
    private lateinit var memberDetails: WaitJoinMembers
    private var isHasInterphoneBound = false
    private var cloudInterphoneEnable = false
    private var userHouseholdId = ""

    private var mCallList = mutableListOf<String>()
    private lateinit var mAdapter: StringAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before initViewModel, which copies these fields into the view model.
        getIntentData()

        mViewModel = ViewModelProvider(this).get(MemberDetailsViewModel::class.java)
        val binding =
            DataBindingUtil.setContentView<ActivityMemberDetailsBinding>(this, R.layout.activity_member_details)
        binding.data = mViewModel
        // Lets LiveData bound in the layout refresh the views while this activity is active.
        binding.lifecycleOwner = this

        initViewModel()
        initView()
        initAdapter()
    }

    private fun getIntentData() {
        isManager = intent.getBooleanExtra("isManager", false)
        isAdd = intent.getBooleanExtra("isAdd", false)
        isJoinAdd = intent.getBooleanExtra("isJoinAdd", false)
        // Both id extras are required: the cast to String throws if either one is missing.
        userHouseholdId = intent.getStringExtra("userHouseholdId") as String
        householdId = intent.getStringExtra("householdId") as String
        isHasInterphoneBound = intent.getBooleanExtra("isHasInterphoneBound", false)
        cloudInterphoneEnable = intent.getBooleanExtra("cloudInterphoneEnable", false)
        if (isJoinAdd) {
            // Pending member passed in as JSON
            val memberDetailsJson = intent.getStringExtra("memberDetails") as String
            memberDetails = GsonUtils.parseJson(memberDetailsJson, WaitJoinMembers::class.java)
        }
    }

    private fun initViewModel() {
        mViewModel.isModifyAccount.value = isAdd
        mViewModel.isManager.value = isManager
        mViewModel.isJoinAdd.value = isJoinAdd
        mViewModel.householdId = householdId
        mViewModel.userHouseholdId = userHouseholdId
        mViewModel.mContext = this
        mViewModel.isHasInterphoneBound.value = isHasInterphoneBound
        mViewModel.cloudInterphoneEnable.value = cloudInterphoneEnable
        // A pending member arrives fully described in the intent and is passed straight in; for
        // any other member, requestData is called instead.
        if (isJoinAdd) {
            mViewModel.init(memberDetails)
        } else {
            mViewModel.requestData()
        }
    }

    private fun initView() {
        if (isAdd) {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_add_member)
        } else {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_member_details)
        }

        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
    }

    private fun initAdapter() {
        val array = resources.getStringArray(R.array.recommand_remarks)
        // Clearing first keeps the list equal to the string array, so positions match the array's
        // indexes.
        mCallList.clear()
        array.forEach {
            mCallList.add(it)
        }
        mAdapter = StringAdapter(this)
        mAdapter.setOnItemClickListener(this)
        mAdapter.setData(mCallList)
        // Five columns, so seven remarks would fill one row of five and a second row of two.
        findViewById<RecyclerView>(R.id.recycle_remarks).layoutManager = GridLayoutManager(this, 5)
        findViewById<RecyclerView>(R.id.recycle_remarks).adapter = mAdapter
    }

    override fun onItemClick(obj: Any?, position: Int) {
        super.onItemClick(obj, position)
    }

    override fun onItemClick(view: View, position: Int, obj: Any?, isCheck: Boolean) {
        // The adapter was given this same list, so a tap on the third cell sets remarks to the
        // array's third string.
        mViewModel.remarks.value = mCallList[position]
    }
}
