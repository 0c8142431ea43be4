/*
 * Shows the current family's devices as a two-column grid, lets the user toggle a device or open a
 * screen for its type, and keeps the list in step with a PopularViewModel. The view model is
 * created in onCreate and bound to the layout, and initObserver wires its LiveData to the family
 * and device adapters. A gateway flag decides whether the device list is queried or emptied, and
 * an EventBus message triggers a re-query. onPause marks the fragment as paused and cancels the
 * pending query command, so onStart calls queryFeedBack only on a return from pause.
 */
package com.brilavo.smarthome.fragment.popular

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.defence.DefenceActivity
import com.brilavo.smarthome.activity.device.air.AirActivity
import com.brilavo.smarthome.activity.device.curtain.CurtainActivity
import com.brilavo.smarthome.activity.device.fresh.FreshAirActivity
import com.brilavo.smarthome.activity.device.heating.HeatingActivity
import com.brilavo.smarthome.activity.device.ipc.DeviceIPCActivity
import com.brilavo.smarthome.activity.device.light.LightActivity
import com.brilavo.smarthome.activity.device.media.MediaActivity
import com.brilavo.smarthome.activity.device.sensor.SensorActivity
import com.brilavo.smarthome.adapter.DeviceAdapter
import com.brilavo.smarthome.base.BaseFamilyModelFragment
import com.brilavo.smarthome.databinding.FragmentPopularBinding
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.CmdUtils
import com.brilavo.smarthome.view.TopSnapHelper
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.fragment_popular.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PopularFragment : BaseFamilyModelFragment(R.layout.fragment_popular) {

    private lateinit var popularViewModel: PopularViewModel
    /**
     * Set in onPause and cleared in onStart; it is false on the first start, so queryFeedBack runs
     * only when the fragment comes back after pausing.
     */
    private var isRequestPause = false
    private lateinit var mDeviceAdapter: DeviceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model outlives a rebuilt view; mContext is
        // assigned before init is called.
        popularViewModel = ViewModelProvider(this).get(PopularViewModel::class.java)
        popularViewModel.mContext = requireContext()
        popularViewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dataBinding = FragmentPopularBinding.inflate(inflater)
        dataBinding.apply {
            data = popularViewModel
            // With a lifecycle owner set, LiveData bound in the layout refreshes the views as it
            // changes; without it the bound values are not observed.
            lifecycleOwner = this@PopularFragment
        }
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // initAdapter must run before initObserver, because the deviceList and updatePosition
        // observers use the lateinit mDeviceAdapter.
        initView()
        initAdapter()
        initObserver()
    }

    override fun onStart() {
        super.onStart()
        if (isRequestPause) {
            isRequestPause = false
            popularViewModel.queryFeedBack()
        }
    }

    override fun updateCurrentFamily(position: Int) {
        popularViewModel.updateCurrentFamily(position)
    }

    // 初始化View
    private fun initView() {
        // Clears only the light-status-bar bit and keeps every other flag; flags holding that bit
        // plus others end up holding just the others.
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        img_settings.singleClick(800) {
            startActivity(Intent(requireContext(), DefenceActivity::class.java))
        }
    }

    // 初始化适配器
    private fun initAdapter() {
        //设置Adapter
        mDeviceAdapter = DeviceAdapter(requireActivity(), object :
            OnItemClickListener {
            override fun onItemClick(obj: Any?, position: Int) {
                // obj must be a non-null Device or the cast throws; the tap sends a "switch"
                // command built from the device and its adapter position.
                val device: Device = obj as Device
                popularViewModel.sendCmd(CmdUtils.getCmdBodyIml(device, "switch", position))
            }

            override fun onItemClick(v: View, position: Int, obj: Any?, isCheck: Boolean) {
                // The four-argument callback opens the device's detail screen instead of sending a
                // command.
                handleMenu(obj as Device)
            }
        })
        //选择主页的方式进去选择
        mDeviceAdapter.type = 1
        //设置设备列表
        recycleView_device.layoutManager = GridLayoutManager(requireContext(), 2)
        TopSnapHelper().attachToRecyclerView(recycleView_device)
        recycleView_device.adapter = mDeviceAdapter
    }

    // 初始化监听
    private fun initObserver() {
        popularViewModel.mFamilyNameList.observe(viewLifecycleOwner, { list ->
            mFamilyAdapter.setData(list)
        })

        //添加监听   默认选择房屋
        popularViewModel.defaulthouseholdId.observe(viewLifecycleOwner, {
            // Any change of default household clears the stored floor, area, type and location so
            // they do not carry over; a null id still clears them but leaves the family selection
            // untouched.
            Settings.defaultFloorId = ""
            Settings.defaultAreaId = ""
            Settings.defaultType = ""
            Settings.defaultLocation = ""
            if (it != null) {
                mFamilyAdapter.setSelectId(it)
            }
        })

        //添加监听   设备列表
        popularViewModel.deviceList.observe(viewLifecycleOwner, { list ->
            mDeviceAdapter.setData(list)
            // A full refresh follows setData, since the whole list may have been replaced.
            mDeviceAdapter.notifyDataSetChanged()
        })

        //添加监听   更新适配器
        popularViewModel.updatePosition.observe(viewLifecycleOwner, {
            // A negative position means there is no single item to refresh.
            if (it >= 0) {
                mDeviceAdapter.notifyItemChanged(it)
            }
        })

        //添加监听   网关监听
        popularViewModel.isHasGateWay.observe(viewLifecycleOwner, {
            // When false, an empty list is assigned to deviceList, which fires the deviceList
            // observer above and empties the grid.
            if (it) {
                //查询设备
                popularViewModel.queryDeviceList(1, 200)
            } else {
                //没网关就把设备置空
                popularViewModel.deviceList.value = arrayListOf()
            }
        })
    }

    //点击跳转详情页面
    private fun handleMenu(value: Device) {
        // A type not listed below leaves cls null, and the also block then starts nothing.
        var cls: Class<*>? = null
        when (value.type) {
            "switch" -> {
                // Four types share SensorActivity: switch, envSensor, secuSensor and fireSensor.
                cls = SensorActivity::class.java
            }
            "envSensor" -> {
                cls = SensorActivity::class.java
            }

            "media" -> {
                cls = MediaActivity::class.java
            }
            "light" -> {
                //照明
                cls = LightActivity::class.java
            }
            "AC" -> {
                //空调
                cls = AirActivity::class.java
            }
            "heating" -> {
                //地热
                cls = HeatingActivity::class.java
            }
            "freshAir" -> {
                //新风
                cls = FreshAirActivity::class.java
            }
            "curtain" -> {
                //窗帘
                cls = CurtainActivity::class.java
            }
            "secuSensor" -> {
                cls = SensorActivity::class.java
            }
            "fireSensor" -> {
                cls = SensorActivity::class.java
            }
            "IPC" -> {
                cls = DeviceIPCActivity::class.java
            }
        }

        cls?.also {
            startDeviceActivity(it, value.id)
        }
    }

    //跳转设备页面
    private fun startDeviceActivity(cls: Class<*>, deviceId: String) {
        // The household id is read at click time and is null if defaulthouseholdId has not been
        // set yet.
        Intent(context, cls).apply {
            putExtra("deviceId", deviceId)
            putExtra("householdId", popularViewModel.defaulthouseholdId.value)
        }.let {
            // If the fragment is detached, context is null and no screen is started.
            context?.startActivity(it)
        }
    }

    override fun onPause() {
        super.onPause()
        isRequestPause = true
        // queryCmd may be null, so the cancel is a safe call; onStart re-queries on return because
        // the flag is now set.
        popularViewModel.queryCmd?.cancel()
    }

    /**
     * 取消收藏
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent) {
        //收到消息后更新数据
        when (messageEvent.message) {
            "message_cancel_collect" -> {
                // Only this message is handled and any other is ignored; it re-runs the same
                // device query as the gateway observer.
                popularViewModel.queryDeviceList(1, 200)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the pending command again when the view goes away, in case it was started after
        // the last pause.
        if (popularViewModel.queryCmd != null) {
            popularViewModel.queryCmd!!.cancel()
        }
        // Registration happens in onViewCreated and removal here, so a view recreated on the same
        // fragment instance subscribes again and "message_cancel_collect" still refreshes the
        // list; the isRegistered checks keep a second pass from throwing.
        if (EventBus.getDefault().isRegistered(this)) {
            //在界面销毁的时候执行反注册方法
            EventBus.getDefault().unregister(this)
        }
    }
}
