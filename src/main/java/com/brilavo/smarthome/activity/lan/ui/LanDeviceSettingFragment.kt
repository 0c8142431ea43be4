/*
 * Shows the settings screen for one device on a LAN port, chosen by the "port" and "position"
 * navigation arguments. It shares the activity-scoped LanCommonViewModel, looks the device up in
 * that model's per-port list and puts the device name in the title bar. onCreateView must run
 * first because it obtains the view model that initView reads; onViewCreated then reads the
 * arguments before initView uses them.
 */
package com.brilavo.smarthome.activity.lan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.lan.LanCommonViewModel
import com.brilavo.smarthome.entity.Device485Bean
import com.brilavo.smarthome.view.singleClick

/**
 *    desc   : 局域网设备详情设置
 */
class LanDeviceSettingFragment : Fragment() {

    private lateinit var commonViewModel: LanCommonViewModel

    private var port: Int = 0

    private var position: Int? = null

    private var deviceBean: Device485Bean? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // Scoped to the activity, so every fragment of that activity gets the same instance and
        // sees the same data.
        commonViewModel = ViewModelProvider(requireActivity()).get(LanCommonViewModel::class.java)
        return inflater.inflate(R.layout.fragment_lan_device_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        position = arguments?.getInt("position")
        // Bundle.getInt returns 0 for a missing key, so !! throws only when there are no arguments
        // at all.
        port = arguments?.getInt("port")!!
        initView()
    }

    private fun initView() {
        if (position == null) {
            requireView().findViewById<TextView>(R.id.tv_common_title).text = ""
        } else {
            // port is 1-based (LanSettingsFragment.navigation). Any missing link in the chain
            // leaves deviceBean null and the title empty; an out-of-range position still throws.
            deviceBean = commonViewModel.allPort485Bean.value?.get(port - 1)?.devices?.get(position!!)
            requireView().findViewById<TextView>(R.id.tv_common_title).text = deviceBean?.name
        }

        // The shared title bar's label is reused here as a visible save button.
        requireView().findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.save)
        requireView().findViewById<MaterialButton>(R.id.tv_common_label).isVisible = true

        //返回上一页
        requireView().findViewById<RelativeLayout>(R.id.img_common_back)
            .singleClick(800) {
                findNavController().popBackStack()
            }
    }

}
