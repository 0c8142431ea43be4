/*
 * Handles password entry for the multifunction gateway screen. The confirm button writes a
 * non-empty password into the activity-scoped LanCommonViewModel, and the fragment observes that
 * model's isLoginSuccess to decide what to show next: true navigates to the LAN settings screen,
 * false swaps the views to the wrong-password state. The complete button and a failed login both
 * toggle group and group1 as a pair, so each change leaves exactly one of them visible.
 */
package com.brilavo.smarthome.activity.lan.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.brilavo.smarthome.R
import com.brilavo.smarthome.activity.lan.LanCommonViewModel
import com.brilavo.smarthome.view.singleClick

/**
 *    desc   : 登录界面
 */
class LanLoginFragment : Fragment() {
    private lateinit var commonViewModel: LanCommonViewModel


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        commonViewModel = ViewModelProvider(requireActivity()).get(LanCommonViewModel::class.java)
        return inflater.inflate(R.layout.fragment_lan_login, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        requireView().findViewById<TextView>(R.id.tv_common_title)
            .setText(R.string.text_multifunction_gateway)

        requireView().findViewById<Button>(R.id.btn_complete)
            .singleClick(800) {
                requireView().findViewById<Group>(R.id.group).isVisible = true
                requireView().findViewById<Group>(R.id.group1).isVisible = false
            }

        requireView().findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            val pwd = requireView().findViewById<EditText>(R.id.edit_password).text
            // Empty input posts nothing, so the view model keeps its previous password; whitespace
            // alone is not empty and is sent.
            if (pwd.isNotEmpty()) {
                commonViewModel.password.value = pwd.toString()
            }
        }

        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed, and
        // LiveData delivers any value already stored as soon as it is observed again.
        commonViewModel.isLoginSuccess
            .observe(viewLifecycleOwner, Observer { flag ->
                flag?.run {
                    if (flag) {
                        findNavController().navigate(R.id.action_lan_login_to_lan_setting)
                    } else {
                        //密码错误
                        requireView().findViewById<Group>(R.id.group).isVisible = false
                        requireView().findViewById<Group>(R.id.group1).isVisible = true
                    }
                }
            })
    }
}
