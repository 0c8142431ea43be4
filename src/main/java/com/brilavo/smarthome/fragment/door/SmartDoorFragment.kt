/*
 * Shows the smart door screen for the selected family and routes its taps to the view model or to
 * other activities. The view model is created in onCreate, bound to the layout in onCreateView,
 * then loaded, wired to click handlers and observed in onViewCreated. Every tap target ignores
 * repeat taps within 800 ms, and most of them open their activity only when defaulthouseholdId is
 * non-empty. Opening a door takes a round trip: querySmartDoor fills smartDoorList, its observer
 * shows a dialog, and the dialog's confirm calls openSmartDoor.
 */
package com.brilavo.smarthome.fragment.door

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.door.face.FaceListActivity
import com.brilavo.smarthome.activity.door.face.create.CreateFaceActivity
import com.brilavo.smarthome.activity.door.identify.IdentifyActivity
import com.brilavo.smarthome.activity.door.qrcode.QrCodeDoorActivity
import com.brilavo.smarthome.activity.door.record.RecordActivity
import com.brilavo.smarthome.activity.scan.QRCodeActivity
import com.brilavo.smarthome.base.BaseFamilyModelFragment
import com.brilavo.smarthome.databinding.FragmentSmartDoorBinding
import com.brilavo.smarthome.dialog.SmartDoorDialog
import com.brilavo.smarthome.entity.CommonPopBean
import com.brilavo.smarthome.entity.SmartDoorBean
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.lastClickTime

class SmartDoorFragment :
    BaseFamilyModelFragment(R.layout.fragment_smart_door) {
    private lateinit var mSmartDoorViewModel: SmartDoorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance comes back after recreation;
        // mContext is reassigned on every onCreate.
        mSmartDoorViewModel = ViewModelProvider(this).get(SmartDoorViewModel::class.java)
        mSmartDoorViewModel.mContext = requireContext()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData used in the layout's binding expressions refresh
        // the views on their own.
        var binding = FragmentSmartDoorBinding.inflate(inflater)
        binding.data = mSmartDoorViewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Load is triggered before observers attach; LiveData hands its latest value to a new
        // observer, so values set during initData still reach the observers.
        mSmartDoorViewModel.initData()
        initView()
        initObserve()
    }

    /**
     * Family switches are forwarded unchanged; the resulting household id and family list return
     * through the observers.
     */
    override fun updateCurrentFamily(position: Int) {
        mSmartDoorViewModel.updateCurrentFamily(position)
    }

    private fun initView() {
        //状态栏使用浅色模式(深色图标)
        requireActivity().window.decorView.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        //每个按钮单独记录上次点击时间,防止快速重复点击
        //开门
        val openDoor: ConstraintLayout = requireView().findViewById(R.id.layout_open_door)
        // One interval shared by all handlers, but each view keeps its own lastClickTime, so a tap
        // on one tile never blocks another. Example: accepted at 1000 ms, a tap at 1500 is dropped
        // (500 ≤ 800), a tap at 1900 passes (900 > 800). The window counts from the last accepted
        // tap, because rejected taps do not update the stamp.
        val intervalTime = 800L
        openDoor.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - openDoor.lastClickTime > intervalTime) {
                openDoor.lastClickTime = currentTime
                // The result comes back asynchronously through the smartDoorList observer, not as
                // a return value.
                mSmartDoorViewModel.querySmartDoor()
            }
        }
        //云对讲
        val cloud: ConstraintLayout = requireView().findViewById(R.id.layout_cloud)
        cloud.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - cloud.lastClickTime > intervalTime) {
                cloud.lastClickTime = currentTime
                // Only shows a fixed message; no request is made.
                val strCloud = "该账号已经开通了云对讲"
                ToastHelper.showMessage(requireContext(), strCloud, -1)
            }
        }
        //验证码
        val verCode: ConstraintLayout = requireView().findViewById(R.id.layout_ver_code)
        verCode.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - verCode.lastClickTime > intervalTime) {
                verCode.lastClickTime = currentTime
                val householdId = mSmartDoorViewModel.defaulthouseholdId.value
                // A null or empty household id means no family is selected, and the tap is dropped
                // without any message.
                if((householdId?.length ?: 0) > 0) {
                    startDoorActivity(IdentifyActivity::class.java)
                }
            }
        }
        //二维码
        val qrCode: ConstraintLayout = requireView().findViewById(R.id.layout_qrcode)
        qrCode.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - qrCode.lastClickTime > intervalTime) {
                qrCode.lastClickTime = currentTime
                val householdId = mSmartDoorViewModel.defaulthouseholdId.value
                if((householdId?.length ?: 0) > 0) {
                    startDoorActivity(QrCodeDoorActivity::class.java)
                }
            }
        }
        //分享
        val share: ConstraintLayout = requireView().findViewById(R.id.layout_share)
        share.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - share.lastClickTime > intervalTime) {
                share.lastClickTime = currentTime
                val householdId = mSmartDoorViewModel.defaulthouseholdId.value
                if((householdId?.length ?: 0) > 0) {
                    startDoorActivity(RecordActivity::class.java)
                }
            }
        }
        //创建人脸
        val createFace: TextView = requireView().findViewById(R.id.tv_create_face)
        createFace.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - createFace.lastClickTime > intervalTime) {
                createFace.lastClickTime = currentTime
                val householdId = mSmartDoorViewModel.defaulthouseholdId.value
                if((householdId?.length ?: 0) > 0) {
                    startDoorActivity(CreateFaceActivity::class.java)
                }
            }
        }
        //人脸列表
        val face: ConstraintLayout = requireView().findViewById(R.id.layout_face)
        face.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - face.lastClickTime > intervalTime) {
                face.lastClickTime = currentTime
                // Unlike the tiles above, this opens without checking householdId, so the extra
                // added by startDoorActivity may be null.
                startDoorActivity(FaceListActivity::class.java)
            }
        }
        //扫描家庭
        val scanFamily: MaterialButton = requireView().findViewById(R.id.btn_scan_family)
        scanFamily.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - scanFamily.lastClickTime > intervalTime) {
                scanFamily.lastClickTime = currentTime
                // Opens the scanner with no extras.
                startCapture()
            }
        }
    }

    private fun initObserve() {
        mSmartDoorViewModel.mFamilyNameList.observe(viewLifecycleOwner, Observer<List<CommonPopBean>> {
            // An empty list only reveals the scan button; the adapter still receives the list
            // either way.
            if (it.size == 0) {
                val scanFamily: MaterialButton = requireView().findViewById(R.id.btn_scan_family)
                scanFamily.visibility = View.VISIBLE
            }

            mFamilyAdapter.setData(it)
        })

        mSmartDoorViewModel.defaulthouseholdId.observe(viewLifecycleOwner, Observer<String> {
            // A null id leaves the adapter's current selection as it is.
            if(it != null) {
                mFamilyAdapter.setSelectId(it)
            }
        })

        mSmartDoorViewModel.smartDoorList.observe(viewLifecycleOwner, Observer<List<SmartDoorBean>> {
            // Null means no query result yet and is ignored; an empty result gets a message
            // instead of an empty dialog.
            if(it != null) {
                if(it.size > 0) {
                    showSmartDoorDialog(it)
                } else {
                    val strMsg = "没有对应门禁数据"
                    ToastHelper.showMessage(requireContext(), strMsg, -1)
                }
            }
        })
    }

    private fun showSmartDoorDialog(mutableList: List<SmartDoorBean>) {
        SmartDoorDialog(
            requireActivity(),
            mutableList,
            object : OnDialogItemClickListener {
                // The string the dialog reports on confirm goes straight to openSmartDoor; this
                // fragment does no checking of it.
                override fun onPositive(value: String) {
                    mSmartDoorViewModel.openSmartDoor(value)
                }
            }
        )
            .show()
    }

    /**
     * Every caller's activity receives the current household id under the "householdId" key, read
     * when this method runs.
     */
    internal fun startDoorActivity(cls: Class<*>) {
        val starter = Intent(context, cls)
        starter.putExtra("householdId", mSmartDoorViewModel.defaulthouseholdId.value)
        // Safe call: if the fragment is detached and context is null, nothing is started.
        context?.startActivity(starter)
    }

    internal fun startCapture() {
        val starter = Intent(context, QRCodeActivity::class.java)
        context?.startActivity(starter)
    }
}
