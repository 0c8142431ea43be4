/*
 * Lists the gateway's installed 485 apps and installs a new one by package name.
 * LanCommonViewModel, scoped to the host activity, supplies installApps; each emission rebuilds
 * the list as plain text rows. The install button passes the typed name to the host
 * LanGateWayActivity.
 */
package com.brilavo.smarthome.activity.lan.ui

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.lan.LanCommonViewModel
import com.brilavo.smarthome.activity.lan.LanGateWayActivity
import com.brilavo.smarthome.view.singleClick

/**
 * The gateway's 485 apps (destination of action_lan_setting_to_lan_app_market): lists the apps
 * it has installed (LanCommonViewModel.installApps) and installs one by its package name.
 */
class LanAppMarketFragment : Fragment(R.layout.fragment_lan_app_market) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so this is the same instance the host and its other fragments
        // get.
        val commonViewModel = ViewModelProvider(requireActivity()).get(LanCommonViewModel::class.java)
        view.findViewById<RelativeLayout>(R.id.img_common_back).singleClick(800) {
            findNavController().popBackStack()
        }
        val apps = view.findViewById<LinearLayout>(R.id.layout_apps)
        commonViewModel.installApps.observe(viewLifecycleOwner, Observer { list ->
            apps.removeAllViews()
            for (app in list) {
                apps.addView(TextView(requireContext()).apply {
                    // Each row reads brand (package): type names joined by ", ", e.g. "B (p.x): a,
                    // b".
                    text = "${app.brand} (${app.packagename}): ${app.typelist.joinToString { it.name }}"
                })
            }
        })
        view.findViewById<Button>(R.id.btn_install).singleClick(800) {
            val packagename = view.findViewById<EditText>(R.id.edit_package).text.toString()
            // An empty field does nothing. The host must be LanGateWayActivity, or the cast
            // throws.
            if (packagename.isNotEmpty()) {
                (requireActivity() as LanGateWayActivity).install485App(packagename)
            }
        }
    }
}
