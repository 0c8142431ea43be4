/*
 * Lists door-share records for one household and opens a details screen for a tapped record. The
 * household id and a starting type come from the intent. Selecting a tab asks RecordViewModel to
 * reload through updateData, and its recordList LiveData refills ShareRecordAdapter. The two
 * static HomeViewModel flags decide which tabs appear. A tapped row passes its id and type, with
 * the household id, to RecordDetailsActivity.
 */
package com.brilavo.smarthome.activity.door.record

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.ShareRecordAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityShareDoorRecordBinding
import com.brilavo.smarthome.entity.DoorShareListBean
import com.brilavo.smarthome.fragment.home.HomeViewModel
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.activity_share_door_record.*

class RecordActivity : BaseModelActivity() ,OnItemClickListener{

    // Read from the intent in onCreate and reused for every reload and for the details screen.
    private var householdId = ""
    private lateinit var mAdapter: ShareRecordAdapter
    private lateinit var mViewModel: RecordViewModel
    // Only used when all three tabs are shown, to pick the one that starts selected. Values 0, 1
    // and 2 each match a tab; any other value selects no tab, so no first load is requested.
    private var mType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        householdId = intent.getStringExtra("householdId")
        mType = intent.getIntExtra("type", 0)

        // The view model gets this activity as its context before the binding and the tabs exist,
        // so it is set before any updateData call.
        mViewModel = ViewModelProvider(this)[RecordViewModel::class.java]
        mViewModel.context = this
        val dataBinding = DataBindingUtil.setContentView<ActivityShareDoorRecordBinding>(this, R.layout.activity_share_door_record)

        dataBinding.data = mViewModel
        dataBinding.lifecycleOwner = this
        initView()
        initAdapter()
    }

    private fun initView(){
        tv_common_title.setText(R.string.text_share_list)
        img_common_back.singleClick(800) {
            finish()
        }

        tabLayout.setTabRippleColor(ColorStateList.valueOf(resources.getColor(R.color.transparent)))
        // When only one tab is shown, the requested type is fixed to match that tab (2 or 1)
        // instead of using its position. With three tabs the position is the type; for example,
        // selecting the second tab calls updateData(householdId, 1).
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                if(!HomeViewModel.isQrCode){
                    mViewModel.updateData(householdId, 2)
                }else if(!HomeViewModel.isCode){
                    mViewModel.updateData(householdId, 1)
                }else{
                    mViewModel.updateData(householdId, tab.position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        // The tabs are added after the listener because addTab with setSelected true selects the
        // tab and fires onTabSelected. That call makes the first data request.
        if(!HomeViewModel.isQrCode){
            tabLayout.addTab(tabLayout.newTab().setText(R.string.text_share_code_label),0, true)
        }else if(!HomeViewModel.isCode){
            tabLayout.addTab(tabLayout.newTab().setText(R.string.text_share_qrcode_label),0, true)
        }else{
            tabLayout.addTab(tabLayout.newTab().setText(R.string.text_share_all_label),0, (mType == 0))
            tabLayout.addTab(tabLayout.newTab().setText(R.string.text_share_qrcode_label), 1, (mType == 1))
            tabLayout.addTab(tabLayout.newTab().setText(R.string.text_share_code_label), 2, (mType == 2))
        }

    }

    private fun initAdapter(){
        mAdapter = ShareRecordAdapter(this)
        mAdapter.setOnItemClickListener(this)
        recycleView_record.layoutManager = LinearLayoutManager(this)
        recycleView_record.adapter = mAdapter
        mViewModel.recordList.observe(this, Observer {
            it?.let {
                mAdapter.setData(it)
                mAdapter.notifyDataSetChanged()
                // An empty list hides the RecyclerView. A null value is skipped and leaves the
                // previous rows in place.
                if (it.size == 0){
                    recycleView_record.visibility = View.GONE
                }else{
                    recycleView_record.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun onItemClick(view: View, position: Int, obj: Any?, isCheck: Boolean) {
        // The adapter's item object must be a DoorShareListBean. Its type picks the title and QR
        // handling on the details screen.
        val bean = obj as DoorShareListBean
        startDetails(bean.id, bean.type)
    }

    private fun startDetails(id: String, type:Int) {
        val starter = Intent(this@RecordActivity, RecordDetailsActivity::class.java).apply {
            putExtra("type", type)
            putExtra("id", id)
            putExtra("householdId", householdId)
        }
        startActivity(starter)
    }


}
