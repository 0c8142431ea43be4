/*
 * Lets the user pick a device to act on, either as a trigger or, when the "isTask" extra is true,
 * as a task. Areas of the chosen floor show in a horizontal list, device types in a popup menu,
 * and matching devices in a vertical list. Choices in the floor popup, the area list and the type
 * popup write into the view model's defaults and LiveData, and the observers react by re-querying
 * devices (page 1, 200 items) or refreshing adapters. Tapping a device of type "light" opens
 * LightFunctionActivity with the device id, icon and the isTask flag.
 */
package com.brilavo.smarthome.activity.smart.trigger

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
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionActivity
import com.brilavo.smarthome.adapter.PopWindowAdapter
import com.brilavo.smarthome.adapter.TriggerDeviceAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityTriggerBinding
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.FloorListBean
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.PopWindowUtils
import com.brilavo.smarthome.view.singleClick

class TriggerActivity : BaseModelActivity(null) {
    private lateinit var mViewModel: TriggerViewModel

    private lateinit var mDeviceTypePopAdapter: PopWindowAdapter
    private lateinit var mDeviceAreaAdapter: PopWindowAdapter
    private lateinit var mDeviceAdapter: TriggerDeviceAdapter

    /**
     * Read once from the intent in onCreate. It picks the screen title, is copied into the view
     * model, and is forwarded to the function screen.
     */
    private var isTask =false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTask = intent.getBooleanExtra("isTask",false)
        mViewModel = ViewModelProvider(this).get(TriggerViewModel::class.java)
        val dataBinding = DataBindingUtil.setContentView<ActivityTriggerBinding>(this,R.layout.activity_trigger)
        dataBinding.data = mViewModel
        dataBinding.lifecycleOwner = this
        // This order matters. initAdapter reads defaultAreaId and defaultFloorId, so the view
        // model must be set up first. Observers come last because LiveData delivers an existing
        // value on observe, and the lateinit adapters must already exist.
        initViewModel()
        initView()
        initAdapter()
        initObserve()
    }

    private fun initViewModel() {
        mViewModel.mContext = this
        // mContext and isTask are set before initData so that they are in place when it runs.
        mViewModel.isTask.value =isTask
        mViewModel.initData()
    }

    private fun initView() {
        findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            finish()
        }
        if (isTask) {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_set_task_label)
        } else {
            findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_trigger_label)
        }
        findViewById<TextView>(R.id.tv_choose_region).singleClick(800) {
            // If the floor list has not loaded yet (null), tapping the region label does nothing.
            mViewModel.floorList.value?.let { showFloorDialog(it) }
        }
        findViewById<View>(R.id.view_menu).singleClick(800) {
            showDeviceTypeDialog()
        }
    }

    private fun initAdapter() {
        mDeviceTypePopAdapter = PopWindowAdapter(this, R.layout.layout_spinner_image_item)
        mDeviceTypePopAdapter.setType(3)

//        设备所属区域
        mDeviceAreaAdapter = PopWindowAdapter(this, R.layout.layout_device_type_item)
        mDeviceAreaAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(view: View, position: Int, obj: Any?, isCheck: Boolean) {
                val area = obj as CommonPopBean
                // Tapping the area that is already selected is ignored. For a new area, setting
                // currentAreaId on the main thread runs its observer at once. That observer copies
                // the id into defaultAreaId and queries devices, so updateAreaAdapter already sees
                // the new id. The type filter is reset to "all" and the type list is fetched
                // again.
                if (mViewModel.defaultAreaId != area.id) {
                    mViewModel.currentAreaId.value=area.id
                    mViewModel.defaultType = "all"
                    updateAreaAdapter(position)
                    //获取新类型列表
                    mViewModel.queryDeviceType()
                }
            }
        })
        mDeviceAreaAdapter.setType(2)
        mDeviceAreaAdapter.setAreaId(mViewModel.defaultAreaId)
        mDeviceAreaAdapter.setFloorId(mViewModel.defaultFloorId)
        findViewById<RecyclerView>(R.id.recycle_area).layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.recycle_area).adapter = mDeviceAreaAdapter
        mDeviceAdapter = TriggerDeviceAdapter(this)
        mDeviceAdapter.setOnItemClickListener(object :
            OnItemClickListener {
            override fun onItemClick(view: View, position: Int, obj: Any?, isCheck: Boolean) {
                //设备
                (obj as Device).let {
                    handleFunction(it)
                }
            }
        })
        findViewById<RecyclerView>(R.id.recycleView_device).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycleView_device).adapter = mDeviceAdapter
    }

    private fun initObserve() {

        mViewModel.typeList.observe(this, Observer {
            if (it != null) {
                // A null list is ignored. An empty list hides the device list, and a non-empty one
                // fills the type popup.
                if (it.size > 0) {
                    mDeviceTypePopAdapter.setData(it)
                } else {
                    findViewById<RecyclerView>(R.id.recycleView_device).visibility =
                        View.GONE
                }
            }
        })

        mViewModel.currentTypeId.observe(this, Observer {
            // An empty type id is ignored. Otherwise it becomes the current filter and devices are
            // reloaded from page 1 with up to 200 items.
            if (it.isNotEmpty()) {
                mViewModel.defaultType = it
                mViewModel.queryDeviceList(1, 200)
            }
        })

        // Any non-empty area id becomes defaultAreaId and triggers the same device query as a type
        // change.
        mViewModel.currentAreaId.observe(this, Observer {
            if (it.isNotEmpty()){
                mViewModel.defaultAreaId=it
                mViewModel.queryDeviceList(1,200)
            }
        })

        // A null list is ignored. Otherwise the list is shown or hidden by whether it is empty,
        // and the adapter is fully refreshed.
        mViewModel.deviceList.observe(this, Observer {
            if (it != null) {
                if (it.size > 0) {
                    findViewById<RecyclerView>(R.id.recycleView_device).visibility =
                        View.VISIBLE
                } else {
                    findViewById<RecyclerView>(R.id.recycleView_device).visibility =
                        View.GONE
                }
                mDeviceAdapter.setData(it)
                mDeviceAdapter.notifyDataSetChanged()
            }
        })

        // Unlike the other observers, this one does not check for null, so areaList is expected to
        // hold a value whenever it emits.
        mViewModel.areaList.observe(this, Observer {
            if (it.size > 0) {
                findViewById<RecyclerView>(R.id.recycle_area).visibility =
                    View.VISIBLE
            } else {
                findViewById<RecyclerView>(R.id.recycle_area).visibility =
                    View.GONE
            }
            mDeviceAreaAdapter.setData(it)
        })
    }


    /**
     * The adapter is handed both ids so it can mark the selected floor and area. A position of -1,
     * from getPosition finding no match, skips the scroll.
     */
    private fun updateAreaAdapter(position: Int) {
        mDeviceAreaAdapter.setFloorId(mViewModel.defaultFloorId)
        mDeviceAreaAdapter.setAreaId(mViewModel.defaultAreaId)
        mDeviceAreaAdapter.notifyDataSetChanged()
        if (position >= 0)
            findViewById<RecyclerView>(R.id.recycle_area).scrollToPosition(position)
    }

    //选择楼层dialog
    fun showFloorDialog(list: List<FloorListBean>) {
        PopWindowUtils.showPopWindowFloor(
            this,
            findViewById(R.id.tv_choose_region),
            list,
            object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, obj: Any?, isChange: Boolean) {
                    val area = obj as CommonPopBean
                    var isChange = false
                    // In the floor popup, id carries the area and extend carries the floor.
                    // Example: with area "a1" on floor "f1" selected, picking "a1" on floor "f2"
                    // still counts as a change, because the floor differs.
                    if (mViewModel.defaultAreaId != area.id||mViewModel.defaultFloorId!=area.extend) {
                        isChange = true
                        mViewModel.defaultAreaId = area.id
                        mViewModel.defaultFloorId = area.extend
                    }
                    if (isChange) {
                        mViewModel.defaultType = "all"
                        mViewModel.locationName.value = area.extendName
                        // The area list for the new floor must be rebuilt before getPosition
                        // searches it. The !! throws if areaList is still null.
                        mViewModel.handleAreaList(mViewModel.defaultFloorId)
                        updateAreaAdapter(getPosition(mViewModel.defaultAreaId,mViewModel.areaList.value!!))
                        mViewModel.queryDeviceType()
                    }
                }
            }, mViewModel.defaultFloorId, mViewModel.defaultAreaId, false
        )
    }

    //显示设备类型列表
    fun showDeviceTypeDialog() {
        PopWindowUtils.showPopWindow(
            this,
            findViewById(R.id.img_type_menu),
            null,
            mDeviceTypePopAdapter,
            object : OnItemClickListener {
                override fun onItemClick(view: View, position: Int, any: Any?, isCheck: Boolean) {
                    // Setting currentTypeId fires its observer, which stores the type and reloads
                    // the device list.
                    mViewModel.currentTypeId.value= (any as CommonPopBean).id
                }
            },
            mViewModel.defaultType,
            0,
            resources.getDimensionPixelSize(R.dimen.dp_7)

        )
    }

    /**
     * Linear scan that returns the index of the first matching id, or -1 if none matches. Example:
     * "b" in [a, b, c] gives 1.
     */
    private fun getPosition( id: String,data:List<CommonPopBean>): Int {
        for (i in data.indices) {
            if (id == data[i].id) {
                return i
            }
        }
        return -1
    }

    private fun handleFunction(value: Device) {
        var mCls: Class<*>? = null
        // Only "light" has a function screen. Tapping a device of any other type does nothing.
        when (value.type) {
            "light" -> {//灯光
                mCls = LightFunctionActivity::class.java
            }
        }
        if (mCls != null)
            startFunctionActivity(mCls, value.id, value.icon)
    }

    private fun startFunctionActivity(
        cls: Class<*>,  //跳转activity的class
        deviceId: String,   //设备id
        icon: String
    ) {
        // The extras "deviceId", "icon" and "isTask" are the keys the opened screen receives.
        // isTask is passed on so that screen knows whether it is setting a task or a trigger.
        val starter = Intent(this, cls)
        starter.putExtra("deviceId", deviceId)
        starter.putExtra("icon",icon)
        starter.putExtra("isTask",isTask)
        startActivity(starter)
    }
}
