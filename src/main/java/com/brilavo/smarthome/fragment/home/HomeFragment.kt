/*
 * Runs the home screen: it creates a view model scoped to this fragment, binds it into the layout,
 * and reacts to its LiveData by filling three popup adapters, a horizontal area strip and a
 * two-column device grid. Choices of family, floor, area and device type are written both to the
 * view model and to the shared Settings fields. Each choice then starts further view-model queries
 * for device types or the device list, so the filters and the grid stay in step. The view model
 * must exist before onCreateView binds it, and adapters are built before observers attach. Pending
 * queries are cancelled on pause and when the view is destroyed.
 */
package com.brilavo.smarthome.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilavo.smarthome.R
import com.brilavo.smarthome.Settings
import com.brilavo.smarthome.activity.device.air.AirActivity
import com.brilavo.smarthome.activity.device.curtain.CurtainActivity
import com.brilavo.smarthome.activity.device.fresh.FreshAirActivity
import com.brilavo.smarthome.activity.device.heating.HeatingActivity
import com.brilavo.smarthome.activity.device.ipc.DeviceIPCActivity
import com.brilavo.smarthome.activity.device.light.LightActivity
import com.brilavo.smarthome.activity.device.media.MediaActivity
import com.brilavo.smarthome.activity.device.sensor.SensorActivity
import com.brilavo.smarthome.activity.family.details.MemberDetailsActivity
import com.brilavo.smarthome.activity.main.MainActivity
import com.brilavo.smarthome.activity.message.MessageActivity
import com.brilavo.smarthome.activity.scan.QRCodeActivity
import com.brilavo.smarthome.activity.settings.DeviceSettingsActivity
import com.brilavo.smarthome.adapter.DeviceAdapter
import com.brilavo.smarthome.adapter.PopWindowAdapter
import com.brilavo.smarthome.base.BaseFamilyModelFragment
import com.brilavo.smarthome.databinding.FragmentHomeBinding
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.entity.FloorListBean
import com.brilavo.smarthome.entity.MessageEvent
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.CmdUtils
import com.brilavo.smarthome.utils.PopWindowUtils
import com.brilavo.smarthome.view.TopSnapHelper
import com.brilavo.smarthome.view.singleClick
import kotlinx.android.synthetic.main.fragment_home.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 主页
 */
class HomeFragment : BaseFamilyModelFragment(R.layout.fragment_home) {

    /**
     * Assigned in onCreate, so it is ready before onCreateView binds it and before any EventBus
     * event can reach it.
     */
    lateinit var mHomeViewModel: HomeViewModel

    //添加家庭
    private lateinit var mAddFamilyAdapter: PopWindowAdapter

    //设备分类
    private lateinit var mDeviceTypePopAdapter: PopWindowAdapter

    //设备区域
    private lateinit var mDeviceAreaAdapter: PopWindowAdapter

    //设备列表
    private lateinit var mDeviceAdapter: DeviceAdapter

    private val TAG = "HomeFragment"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered once per fragment instance and unregistered only in onDestroy, so events are
        // handled even while no view exists; the handler touches only the view model.
        EventBus.getDefault().register(this)
        // ViewModelProvider(this) ties the model to this fragment, so it survives view recreation;
        // mContext is reassigned on every onCreate.
        mHomeViewModel =
            ViewModelProvider(this).get(HomeViewModel::class.java).apply {
                mContext = requireContext()
            }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // DataBinding
        val mBinding = FragmentHomeBinding.inflate(inflater).apply {
            data = mHomeViewModel
            // Without a lifecycle owner, LiveData expressions in the layout would never update.
            lifecycleOwner = this@HomeFragment //LiveData
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Data is requested before the observers are registered; this still works because LiveData
        // hands its latest value to each observer when it starts observing.
        mHomeViewModel.updateData()
        initView()
        initAdapter()
        initObserve()
    }

    /**
     * Set true in onPause, so feedback is re-queried only when the fragment returns after a pause,
     * not on its first start.
     */
    private var isRequestPause = false
    override fun onStart() {
        super.onStart()
        if (isRequestPause) {
            isRequestPause = false
            mHomeViewModel.queryFeedBack()
        }
    }

    override fun updateCurrentFamily(position: Int) {
        mHomeViewModel.updateCurrentFamily(position)
    }

    private fun initView() {
        // ANDing with the inverted flag clears only the light-status-bar bit and keeps every other
        // system UI flag as it was.
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility and
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()

        img_add.singleClick(800) {
            // The menu items are rebuilt on each tap because manager and gateway state may have
            // changed; only managers see the popup, and everyone else goes straight to the family
            // QR scan (type 0).
            updateFamilyAdapter()
            if (mHomeViewModel.isManager.value == true) showAddFamilyDialog()
            else {
                startCapture(0)
            }

        }

        img_settings.singleClick(800) {
            val starter = Intent(context, DeviceSettingsActivity::class.java)
            starter.putExtra(
                "householdId",
                mHomeViewModel.defaulthouseholdId.value
            )
            context?.startActivity(starter)
        }

        img_message.singleClick(800) {
            val starter = Intent(context, MessageActivity::class.java)
            starter.putExtra(
                "householdId",
                mHomeViewModel.defaulthouseholdId.value
            )
            context?.startActivity(starter)
        }


        btn_scan_family.singleClick(800) {
            startCapture(0)
        }

        btn_add.singleClick(800) {
            showCodeDialog()
        }

        tv_choose_region.singleClick(800) {
            mHomeViewModel.floorList.value?.let { list ->
                showFloorDialog(list)
            }
        }

        view_menu.singleClick(800) {
            showDeviceTypeDialog()
        }
    }

    /**
     * The "extend" values here drive the branch in showAddFamilyDialog: "0" is always present, "1"
     * only for managers, and "2" only when a gateway exists. Example: a manager without a gateway
     * gets the items "0" and "1".
     */
    private fun updateFamilyAdapter() {
        val list = ArrayList<CommonPopBean>()
        list.add(
            CommonPopBean(
                requireContext().getString(R.string.text_auto_add_family),
                "family", "0", "", ""
            )
        )
        if (mHomeViewModel.isManager.value == true) {
            list.add(
                CommonPopBean(
                    requireContext().getString(R.string.text_add_member),
                    "family", "1", "", ""
                )
            )
        }
        if (mHomeViewModel.isHasGateWay.value == true) {
            list.add(
                CommonPopBean(
                    requireContext().getString(R.string.text_add_camera),
                    "camera", "2", "", ""
                )
            )
        }
        mAddFamilyAdapter.data = list
    }

    private fun initAdapter() {

        mAddFamilyAdapter = PopWindowAdapter(requireActivity(), R.layout.layout_spinner_item_1)
        mAddFamilyAdapter.setType(4)
        //设备分类
        mDeviceTypePopAdapter = PopWindowAdapter(requireActivity(), R.layout.layout_spinner_image_item)
        mDeviceTypePopAdapter.setType(3)
        //设备区域
        mDeviceAreaAdapter = PopWindowAdapter(requireActivity(), R.layout.layout_device_type_item)


        // A tap on the area that is already current does nothing. Otherwise setting currentAreaId
        // synchronously runs its observer, which stores the id in Settings.defaultAreaId and loads
        // the device list. The device type then resets to "all", the highlight moves, and the
        // types for the new area are queried.
        mDeviceAreaAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                view: View,
                position: Int,
                obj: Any?,
                isCheck: Boolean
            ) {
                val newType = (obj as CommonPopBean).id
                if (Settings.defaultAreaId != newType) {
                    mHomeViewModel.currentAreaId.value = newType
                    Settings.defaultType = "all"//默认类型为all
                    updateAreaAdapter(position)
                    mHomeViewModel.queryDeviceType()
                }
            }
        })


        mDeviceAreaAdapter.setType(2)
        // The selected ids come from Settings, so the highlight survives view recreation.
        mDeviceAreaAdapter.setAreaId(Settings.defaultAreaId)
        mDeviceAreaAdapter.setFloorId(Settings.defaultFloorId)
        with(recycle_area) {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = mDeviceAreaAdapter
        }

        // The two callbacks differ by signature: the view-based click opens the device's detail
        // screen, and the (obj, position) click sends a "switch" command built from the device and
        // its position.
        mDeviceAdapter = DeviceAdapter(requireActivity(),
            object :
                OnItemClickListener {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    obj: Any?,
                    isCheck: Boolean
                ) {
                    handleMenu(obj as Device)
                }

                override fun onItemClick(obj: Any?, position: Int) {
                    //发送控制指令
                    val cmdBody = CmdUtils.getCmdBodyIml(obj as Device, "switch", position)
                    mHomeViewModel.sendCmd(cmdBody)

                }
            })

        mDeviceAdapter.type = 0
        with(recycleView_device) {
            layoutManager = GridLayoutManager(requireContext(), 2)
        }
        // The snap helper is attached before the adapter is set; both act on the same grid.
        TopSnapHelper().attachToRecyclerView(recycleView_device)
        recycleView_device.adapter = mDeviceAdapter
    }

    private fun initObserve() {
        // Any new family name list replaces the family adapter's data.
        mHomeViewModel.mFamilyNameList.observe(viewLifecycleOwner, Observer<List<CommonPopBean>> {
            mFamilyAdapter.data = it
        })

        // An empty household id is ignored. A non-empty one clears the stored floor, area, type
        // and location, marks the family as selected, and reloads community info, so filters from
        // the previous family do not carry over.
        mHomeViewModel.defaulthouseholdId.observe(viewLifecycleOwner, Observer<String> {
            if (it.isNotEmpty()) {
                Settings.defaultFloorId = ""
                Settings.defaultAreaId = ""
                Settings.defaultType = ""
                Settings.defaultLocation = ""
                mFamilyAdapter.setSelectId(it)
                mHomeViewModel.queryCommunityInfo()
            }
        })

        mHomeViewModel.weatherIcon.observe(viewLifecycleOwner, Observer<Int?> {
            // The host activity must be MainActivity for this cast to succeed; a key missing from
            // its weather map leaves the current image unchanged.
            if (it != null) {
                (activity as MainActivity).let { activity ->
                    val imgId = activity.getWeatherMap()[it]
                    if (imgId != null) {
                        img_weather.setImageResource(imgId)
                    }
                }
            }
        })

        mHomeViewModel.isShowNodata.observe(viewLifecycleOwner, Observer<Boolean?> {
            // A null value leaves the no-data layout as it is.
            it?.let {
                if (it) layout_control_nodata.visibility = View.VISIBLE
                else layout_control_nodata.visibility = View.GONE
            }
        })

        mHomeViewModel.typeList.observe(viewLifecycleOwner, Observer<MutableList<CommonPopBean>?> {
            it?.let {
                // An empty type list hides the device grid; only the deviceList observer makes it
                // visible again.
                if (it.size <= 0) recycleView_device.visibility = View.GONE
                mDeviceTypePopAdapter.data = it
            }
        })

        mHomeViewModel.areaList.observe(viewLifecycleOwner, Observer{
            // The highlight id is set before the data so the refreshed strip marks the stored
            // area.
            if (it.size>0)recycle_area.visibility = View.VISIBLE
            else recycle_area.visibility = View.GONE
            mDeviceAreaAdapter.setAreaId(Settings.defaultAreaId)
            mDeviceAreaAdapter.data = it
            mDeviceAreaAdapter.notifyDataSetChanged()
        })

        mHomeViewModel.deviceList.observe(viewLifecycleOwner, Observer<List<Device>?> {
            it?.let {
                if (it.size > 0) recycleView_device.visibility = View.VISIBLE
                else recycleView_device.visibility = View.GONE
                mDeviceAdapter.data = it
                mDeviceAdapter.notifyDataSetChanged()
            }
        })

        // A non-empty type id becomes the stored default and reloads page 1 with up to 200
        // devices. An empty id posts an empty list, which the deviceList observer turns into a
        // hidden grid.
        mHomeViewModel.currentTypeId.observe(viewLifecycleOwner, Observer<String> {
            if (it.isNotEmpty()) {
                Settings.defaultType = it
                mHomeViewModel.queryDeviceList(1, 200)
            }else{
                mHomeViewModel.deviceList.value = ArrayList()
            }
        })

        mHomeViewModel.currentAreaId.observe(viewLifecycleOwner, Observer<String> {
            if (it.isNotEmpty()) {
                Settings.defaultAreaId = it
                mHomeViewModel.queryDeviceList(1, 200)
            }
        })

        mHomeViewModel.updatePosition.observe(viewLifecycleOwner, Observer<Int?> {
            // Only non-negative positions refresh a single cell; a negative value means no cell to
            // refresh.
            if (it!! >= 0) mDeviceAdapter.notifyItemChanged(it)
        })

        mHomeViewModel.isHasGateWay.observe(viewLifecycleOwner, Observer{
            // Device locations are loaded only once a gateway is reported; a false value does
            // nothing.
            if (it){
                //加载房屋内设备分类
                mHomeViewModel.queryDeviceLocation()
            }
        })
    }

    /**
     * 设备分类弹窗
     */
    private fun showDeviceTypeDialog() {
        //显示弹窗
        PopWindowUtils.showPopWindow(
            requireActivity(),
            img_type_menu,
            null,
            mDeviceTypePopAdapter,
            object : OnItemClickListener {
                // Choosing a type only sets currentTypeId; the currentTypeId observer stores it in
                // Settings and reloads the device list.
                override fun onItemClick(
                    view: View,
                    position: Int,
                    obj: Any?,
                    isCheck: Boolean
                ) {
                    //点击切换，设备分类
                    mHomeViewModel.currentTypeId.value = (obj as CommonPopBean).id
                }
            },
            Settings.defaultType,
            0,
            resources.getDimensionPixelSize(R.dimen.dp_7)
        )
    }

    /**
     * 添加家庭和摄像头弹窗
     */
    private fun showAddFamilyDialog() {
        PopWindowUtils.showPopWindow(
            requireActivity(),
            img_add,
            null,
            mAddFamilyAdapter,
            object : OnItemClickListener {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    obj: Any?,
                    isCheck: Boolean
                ) {
                    (obj as CommonPopBean).let {
                        // An item whose extend matches none of the three values does nothing; "2"
                        // opens the scanner in camera mode (type 1).
                        when (it.extend) {
                            "0" -> startCapture(0)
                            "1" -> startAddMember()
                            "2" -> startCapture(1)
                        }

                    }
                }
            },
            "",
            0,
            resources.getDimensionPixelSize(R.dimen.dp_7)
        )
    }

    /**
     * 更新区域
     */
    private fun updateAreaAdapter(position: Int) {
        // Both ids are reread from Settings because callers update Settings before calling here.
        mDeviceAreaAdapter.setFloorId(Settings.defaultFloorId)
        mDeviceAreaAdapter.setAreaId(Settings.defaultAreaId)
        mDeviceAreaAdapter.notifyDataSetChanged()
        // getPosition returns -1 when the area is not in the list, and the scroll is then skipped.
        if (position >= 0) {
            recycle_area.scrollToPosition(position)
        }
    }
    private fun showFloorDialog(
        mutableList: MutableList<FloorListBean>
    ) {
        //区域弹窗
        PopWindowUtils.showPopWindowFloor(
            requireActivity(),
            tv_choose_region,
            mutableList,
            object : OnItemClickListener {
                override fun onItemClick(
                    view: View,
                    position: Int,
                    obj: Any?,
                    isChange: Boolean
                ) {
                    (obj as CommonPopBean).let { data ->
                        var isChange = false
                        // A change in either the area or the floor counts. Example: same area id
                        // "5" but floor "2" instead of "1" is a change, and both stored values are
                        // overwritten.
                        if (Settings.defaultAreaId != data.id || Settings.defaultFloorId != data.extend) {
                            isChange = true
                            Settings.defaultAreaId = data.id
                            Settings.defaultFloorId = data.extend
                        }
                        //更新楼下区域
                        if (isChange) {
                            //默认分类
                            Settings.defaultType = "all"
                            mHomeViewModel.locationName.value = data.extendName
                            // The area list is rebuilt for the new floor before the position
                            // lookup, which needs areaList to hold a value. The area is written
                            // straight to Settings rather than through currentAreaId, so that
                            // observer's device-list query does not run on this path.
                            mHomeViewModel.handleAreaList(Settings.defaultFloorId)
                            updateAreaAdapter(
                                getPosition(
                                    Settings.defaultAreaId,
                                    mHomeViewModel.areaList.value!!
                                )
                            )
                            mHomeViewModel.queryDeviceType()
                        }
                    }
                }
            },
            Settings.defaultFloorId,
            Settings.defaultAreaId,
            false
        )
    }
    /**
     * Delivered on the main thread; messages other than these three strings are ignored, and the
     * family QR content is passed on as text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun Event(messageEvent: MessageEvent){
        when(messageEvent.message){
            "message_weather_setting"->mHomeViewModel.queryWeatherSetting()//天气
            "message_addfamily_qrcode"-> mHomeViewModel.addFamily(messageEvent.content.toString())//添加家庭
            "message_update_device_list"-> mHomeViewModel.queryDeviceList(1, 200)//刷新设备列表
        }
    }
    private fun showCodeDialog() {
        AlertDialogUtils.showEditText(
            requireContext(), R.string.text_create_family,
            R.string.text_invitation_code_hint,
            "", R.string.join,
            object : OnDialogItemClickListener {
                override fun onPositive(value: String) {
                }
            })
    }

    /**
     * 扫描二维码
     */
    internal fun startCapture(type: Int) {
        // Type 0 is the family scan, and type 1 is the camera scan used from the add menu.
        Intent(context, QRCodeActivity::class.java).let {
            it.putExtra("type",type)
            context?.startActivity(it)
        }
    }

    /**
     * 添加成员
     */
    private fun startAddMember() {
        // Opens the member screen as a manager adding a new member directly, not through a join
        // request, for the current household.
        val intent = Intent(context, MemberDetailsActivity::class.java)
        intent.putExtra("isManager", true)
        intent.putExtra("isAdd", true)
        intent.putExtra("isJoinAdd", false)
        intent.putExtra("isHasInterphoneBound", mHomeViewModel.isHasInterphone.value)
        intent.putExtra("householdId", mHomeViewModel.defaulthouseholdId.value)
        intent.putExtra("userHouseholdId", "")
        context?.startActivity(intent)
    }

    //获取区域列表中对应位置的索引值
    private fun getPosition(id: String, data: List<CommonPopBean>): Int {
        // Linear search that returns the index of the first item whose id matches. Example: ids
        // ["a","b","c"] with "b" gives 1, and an id not in the list gives -1.
        var index = 0
        for (item in data) {
            if (item.id == id) {
                return index
            }
            index++
        }
        return -1
    }

    private fun handleMenu(device: Device) {
        var cls: Class<*>? = null
        // Four sensor-like types ("switch", "fireSensor", "envSensor", "secuSensor") share
        // SensorActivity. Any type not listed leaves cls null, so the tap opens nothing.
        when (device.type) {
            "freshAir" -> cls = FreshAirActivity::class.java
            "switch" -> cls = SensorActivity::class.java
            "fireSensor" -> cls = SensorActivity::class.java
            "AC" -> cls = AirActivity::class.java
            "IPC" -> cls = DeviceIPCActivity::class.java
            "light" -> cls = LightActivity::class.java
            "media" -> cls = MediaActivity::class.java
            "envSensor" -> cls = SensorActivity::class.java
            "secuSensor" -> cls = SensorActivity::class.java
            "heating" -> cls = HeatingActivity::class.java
            "curtain" -> cls = CurtainActivity::class.java
        }
        if (cls != null) {
            startDeviceActivity(cls, device.id)
        }
    }

    private fun startDeviceActivity(cls: Class<*>, deviceId: String) {
        val starter = Intent(context, cls)
        // Each device screen receives the device id and the current household id.
        starter.putExtra("deviceId", deviceId)
        starter.putExtra("householdId", mHomeViewModel.defaulthouseholdId.value)
        context?.startActivity(starter)
    }

    override fun onPause() {
        super.onPause()
        isRequestPause = true
        // Only the command query is stopped on pause; the sensor query keeps running until the
        // view is destroyed.
        mHomeViewModel.queryCmd?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both view-model jobs are cancelled when the view goes away, so their callbacks no longer
        // target the old view.
        if (mHomeViewModel.queryCmd != null) mHomeViewModel.queryCmd?.cancel()
        if (mHomeViewModel.querySensor != null) mHomeViewModel.querySensor?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard avoids unregistering a subscriber that is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

}
