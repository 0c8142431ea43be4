/*
 * Shows a gateway LAN settings screen with four 485 port rows, an automatic or manual IP choice,
 * and links to the password and app market screens. Its state lives in a view model scoped to the
 * host activity, so the screen picks up the IP mode and port list that others set there.
 * onCreateView fetches that view model and onViewCreated wires listeners and observers. The radio
 * listener is attached before the IP observer, so a value arriving from the view model also
 * updates the local flag and the layout.
 */
package com.brilavo.smarthome.activity.lan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.lan.LanCommonViewModel
import com.brilavo.smarthome.activity.lan.LanGateWayActivity
import com.brilavo.smarthome.entity.Port485Bean
import com.brilavo.smarthome.view.singleClick

class LanSettingsFragment : Fragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated and initView read it.
     */
    private lateinit var commonViewModel: LanCommonViewModel

    /**
     * Holds the unsaved radio choice and is read only by the Save click. It stays false until a
     * radio button is checked.
     */
    private var isAutoIp = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing requireActivity() makes the provider return one instance per host activity. The
        // fragment therefore shares the LiveData and any values already posted to it.
        commonViewModel = ViewModelProvider(requireActivity()).get(LanCommonViewModel::class.java)
        return inflater.inflate(R.layout.fragment_lan_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs here and not in onCreateView because requireView() throws until
        // onCreateView has returned a view.
        initView()
        initAdapter()
    }


    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_common_title)!!.setText(R.string.text_multifunction_gateway)
        // Back finishes the whole host activity rather than popping the navigation stack.
        requireView().findViewById<RelativeLayout>(R.id.img_common_back).singleClick { back ->
            activity?.finish()
        }
        // Each row passes its own 1-based port number, from 1 to 4, to navigation.
        requireView().findViewById<TextView>(R.id.tv_485port1_setting).singleClick {
            navigation(it, 1)
        }
        requireView().findViewById<TextView>(R.id.tv_485port2_setting).singleClick {
            navigation(it, 2)
        }
        requireView().findViewById<TextView>(R.id.tv_485port3_setting).singleClick {
            navigation(it, 3)
        }
        requireView().findViewById<TextView>(R.id.tv_485port4_setting).singleClick {
            navigation(it, 4)
        }
        requireView().findViewById<RelativeLayout>(R.id.layout_modify).singleClick {
            Navigation.findNavController(it)
                .navigate(R.id.action_lan_setting_to_lan_modify_pwd)
        }
        requireView().findViewById<View>(R.id.navigation_view).singleClick {
            Navigation.findNavController(it)
                .navigate(R.id.action_lan_setting_to_lan_app_market)
        }

        requireView().findViewById<RadioGroup>(R.id.rb_group)
            .setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_manual -> {
                        isAutoIp = false
                        requireView().findViewById<Group>(R.id.groupline).visibility = View.VISIBLE
                    }
                    R.id.rb_auto -> {
                        isAutoIp = true
                        requireView().findViewById<Group>(R.id.groupline).visibility = View.GONE
                    }
                }
            }

        // The listener is attached above, so checking a button here also syncs isAutoIp and the
        // visibility of groupline. Observed, as the gateway's answer may come after the view; while
        // isIpAuto is null, neither button is set and isAutoIp stays false.
        commonViewModel.isIpAuto.observe(viewLifecycleOwner, Observer { isAuto ->
            if (isAuto != null) {
                requireView().findViewById<RadioButton>(R.id.rb_auto)
                    .isChecked = isAuto == true
                requireView().findViewById<RadioButton>(R.id.rb_manual)
                    .isChecked = isAuto == false
            }
        })

        // Each emission redraws every port row from the full list.
        commonViewModel.allPort485Bean.observe(viewLifecycleOwner, Observer {
            updateAllPortView(it)
        })

        requireView().findViewById<Button>(R.id.btn_save)
            .singleClick {
                // Only Save writes the choice back to the shared view model and the gateway;
                // toggling the radio buttons alone changes the local flag and the layout.
                commonViewModel.isIpAuto.value = isAutoIp
                (requireActivity() as LanGateWayActivity).postIpType(isAutoIp)
            }
    }

    private fun initAdapter() {

    }

    /**
     * Puts the port number in the arguments under the key "port" and opens the 485 port screen
     * from the controller that owns the clicked view.
     */
    fun navigation(view: TextView, port: Int) {
        val bundle = Bundle()
        bundle.putInt("port", port)
        Navigation.findNavController(view)
            .navigate(R.id.action_lan_setting_to_lan_485port, bundle)
    }

    /**
     * Clearing first means a port missing from the list shows blank rather than stale text. For
     * example, a list holding only indices 1 and 3 leaves rows 2 and 4 empty. Indices outside 1 to
     * 4 are ignored, and when two entries share an index, the later one wins.
     */
    private fun updateAllPortView(list: List<Port485Bean>) {
        clearData()
        for (pt485bean in list) {
            when (pt485bean.index) {
                1 -> {
                    requireView().findViewById<TextView>(R.id.tv_485port1_brand).text =
                        pt485bean.brand
                    requireView().findViewById<TextView>(R.id.tv_485port1_type).text =
                        pt485bean.type
                }
                2 -> {
                    requireView().findViewById<TextView>(R.id.tv_485port2_brand).text =
                        pt485bean.brand
                    requireView().findViewById<TextView>(R.id.tv_485port2_type).text =
                        pt485bean.type
                }
                3 -> {
                    requireView().findViewById<TextView>(R.id.tv_485port3_brand).text =
                        pt485bean.brand
                    requireView().findViewById<TextView>(R.id.tv_485port3_type).text =
                        pt485bean.type
                }
                4 -> {
                    requireView().findViewById<TextView>(R.id.tv_485port4_brand).text =
                        pt485bean.brand
                    requireView().findViewById<TextView>(R.id.tv_485port4_type).text =
                        pt485bean.type
                }
            }
        }
    }

    /**
     * Empties the brand and type text of all four port rows before updateAllPortView fills in the
     * ones the list contains.
     */
    private fun clearData() {
        requireView().findViewById<TextView>(R.id.tv_485port1_brand).text = ""
        requireView().findViewById<TextView>(R.id.tv_485port1_type).text = ""
        requireView().findViewById<TextView>(R.id.tv_485port2_brand).text = ""
        requireView().findViewById<TextView>(R.id.tv_485port2_type).text = ""
        requireView().findViewById<TextView>(R.id.tv_485port3_brand).text = ""
        requireView().findViewById<TextView>(R.id.tv_485port3_type).text = ""
        requireView().findViewById<TextView>(R.id.tv_485port4_brand).text = ""
        requireView().findViewById<TextView>(R.id.tv_485port4_type).text = ""
    }
}
