/*
 * Shows a household's registered faces in two lists, members and others, and lets the user open a
 * tapped face's details or start enrolling a new face. The household id comes from the launching
 * intent and is handed to the view model, then passed on to both child screens. The view model's
 * LiveData drives the UI: the lists fill the two adapters, the remaining count gates the create
 * button, and a false self-face result opens the create screen by itself. A "message_face_list"
 * EventBus event reloads the lists and count, and the subscription ends in onDestroy.
 */
package com.brilavo.smarthome.activity.door.face

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.door.face.create.CreateFaceActivity
import com.brilavo.smarthome.activity.door.face.details.FaceDetailsActivity
import com.brilavo.smarthome.adapter.FaceListAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityFaceListBinding
import com.brilavo.smarthome.entity.FaceMemberBean
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FaceListActivity : BaseModelActivity() , OnItemClickListener{

    private val TAG = "CreateFaceActivity"
    /**
     * Filled from the "householdId" extra; the same key is written when starting the create and
     * details screens.
     */
    private var householdId: String = ""
    private lateinit var mMemberAdapter: FaceListAdapter
    private lateinit var mOtherAdapter: FaceListAdapter

    lateinit var mViewModel: FaceListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取住户ID
        householdId = intent.getStringExtra("householdId")
        mViewModel = ViewModelProvider(this).get(FaceListViewModel::class.java)
        //注册Event Bus
        EventBus.getDefault().register(this)

        // Must run before checkSelfFace and initData below, because both requests send
        // mViewModel.householdId, which otherwise stays "".
        initModelData()
        //初始化界面数据
        val mBinding = DataBindingUtil.setContentView<ActivityFaceListBinding>(
            this,
            R.layout.activity_face_list
        )
        // Lets the layout bind to the view model's LiveData, and the lifecycle owner keeps those
        // bindings updating.
        mBinding.data = mViewModel
        mBinding.lifecycleOwner = this
        //初始化控件
        initView()

        // The observers set up in initView use these adapters; LiveData only dispatches once the
        // activity is started, which is after onCreate returns, so the adapters already exist.
        initAdapter()

        mViewModel.checkSelfFace()
        mViewModel.initData()
    }

    private fun initModelData() {
        mViewModel.context = this
        mViewModel.householdId = householdId
    }

    private fun initView(){
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_face_list)
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
        findViewById<MaterialButton>(R.id.btn_finish).singleClick {
            // count starts at 1 in the view model, so the button works before the server replies;
            // once remainingTimes of 0 arrives, the toast is shown instead.
            if (mViewModel.count.value!! > 0) {
                startCreate()
            } else {
                ToastHelper.showMessage(this@FaceListActivity, "已经没有录入次数了", -1)
            }
        }

        mViewModel.listMember.observe(this, Observer {
            mMemberAdapter.setData(it)
            mMemberAdapter.notifyDataSetChanged()
        })

        mViewModel.listOther.observe(this, Observer {
            mOtherAdapter.setData(it)
            mOtherAdapter.notifyDataSetChanged()
        })

        // isExistFace starts as null, so nothing happens until checkSelfFace gets a reply; true
        // leaves the user on this list.
        mViewModel.isExistFace.observe(this, Observer {
            //只有明确返回false的时候，才跳转新增人脸页面
            if(it != null && !it){
                startCreate()
            }
        })
    }

    private fun initAdapter(){
        // adapter type 0: members, 1: others
        mMemberAdapter = FaceListAdapter(this, 0)
        // Both adapters use this activity as their click listener, so onItemClick serves both
        // lists.
        mMemberAdapter.setOnItemClickListener(this)
        findViewById<RecyclerView>(R.id.recycleView_member).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleView_member).adapter = mMemberAdapter

        mOtherAdapter = FaceListAdapter(this, 1)
        mOtherAdapter.setOnItemClickListener(this)
        findViewById<RecyclerView>(R.id.recycleView_other).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleView_other).adapter = mOtherAdapter
    }

    override fun onItemClick(view: View, position: Int, data: Any?, isCheck: Boolean) {
        // Any adapter feeding this listener must pass a FaceMemberBean, or the cast throws.
        data as FaceMemberBean
        startDetails(data.id)
    }

    /**
     * Reached from the finish button and from a false self-face result.
     */
    internal fun startCreate(){
        val intent = Intent(this, CreateFaceActivity::class.java)
        intent.putExtra("householdId", householdId)
        startActivity(intent)
    }

    private fun startDetails(faceId: String){
        val intent = Intent(this, FaceDetailsActivity::class.java)
        intent.putExtra("faceId", faceId)
        intent.putExtra("householdId", householdId)
        startActivity(intent)
    }

    /**
     * Runs on the main thread, so it can call initData and update LiveData directly; messages
     * other than "message_face_list" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun Event(messageEvent: MessageEvent) {
        if ("message_face_list".equals(messageEvent.message)) {
            mViewModel.initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isRegistered check keeps unregister from running for an instance that is not
        // registered.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

}
