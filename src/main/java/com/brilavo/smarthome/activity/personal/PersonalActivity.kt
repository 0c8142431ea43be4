/*
 * Shows the signed-in user's profile and drives logout and account cancellation. onCreate binds
 * the layout to a PersonalViewModel, wires the click handlers in initView, then subscribes to the
 * view model's LiveData in initObserver. Cancellation runs as a chain. The unregister dialog asks
 * the view model whether the account may be cancelled, and the returned result code picks the
 * transfer dialog, the agent dialog or the actual cancel request. A "cancel_success" value on
 * logoutInfo then ends in the same local logout as the logout button.
 */
package com.brilavo.smarthome.activity.personal

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.password.UpdatePwdActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityPersonalBinding
import com.brilavo.smarthome.listener.OnDialogItemClickListener
import com.brilavo.smarthome.utils.AlertDialogUtils
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.GlideRoundTransform
import com.brilavo.smarthome.view.singleClick

class PersonalActivity : BaseModelActivity(null) {
    private lateinit var viewModel: PersonalViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained through ViewModelProvider so the same instance and its pending request
        // callbacks survive configuration changes. It must exist before binding.data is assigned.
        viewModel = ViewModelProvider(this).get(PersonalViewModel::class.java)
        val binding: ActivityPersonalBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_personal)
        binding.data = viewModel
        // Without a lifecycle owner, layout expressions bound to the view model's LiveData would
        // not refresh when those values change.
        binding.lifecycleOwner = this
        initView()
        initObserver()
    }


    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_personal_label)

        findViewById<RelativeLayout>(R.id.img_common_back).singleClick {
            finish()
        }
        findViewById<RelativeLayout>(R.id.layout_modify).singleClick {
            startUpdatePwd()
        }
        // Ends the session locally through logout(). No request is sent from this handler.
        findViewById<MaterialButton>(R.id.btn_logout).singleClick {
            logout()
        }
        findViewById<MaterialButton>(R.id.btn_unregister).singleClick {
            showUnRegisterDialog()
        }
    }


    private fun initObserver() {
        viewModel.url.observe(this, Observer {
            // An empty URL skips loading entirely and leaves img_head as it is.
            if (it.isNotEmpty()) {
                // The bitmap is center-cropped first and then rounded with a radius of
                // R.dimen.dp_100, so the rounding applies to the already cropped image.
                Glide
                    .with(this)
                    .asBitmap()
                    .load(it)
                    .transform(
                        CenterCrop(),
                        GlideRoundTransform(
                            this,
                            resources.getDimension(R.dimen.dp_100)
                        )
                    )
                    .into(findViewById<ImageView>(R.id.img_head))
            }
        })
        viewModel.logoutInfo.observe(this, Observer {
            // Both markers end the session. Any other value is treated as a server message and is
            // only shown as a toast.
            if (it == "logout_success" || it == "cancel_success") {
                if (it == "cancel_success"){
                    // Only the cancellation path shows a confirmation toast; a plain logout goes
                    // straight to logout().
                    ToastHelper.showMessage(this, "注销成功", -1)
                }
                logout()
            } else ToastHelper.showMessage(this, it, -1)
        })
        viewModel.resultCode.observe(this, Observer {
            // 8000: account can be cancelled, 8001: house agent, 8002: house manager
            when (it) {
                8002 -> showTransferDialog()
                8001 -> showAgentDialog()
                8000 -> viewModel.userCancel()
            }
        })

    }

    private fun startUpdatePwd() {
        startActivity(Intent(this, UpdatePwdActivity::class.java))
    }

    /**
     * Delegates to SmartAppManager.loginOut with true; what the flag does is decided there.
     */
    private fun logout() {
        SmartAppManager.loginOut(this, true)
    }

    private fun showUnRegisterDialog() {
        AlertDialogUtils.showText(this,
            R.string.hint,
            getString(R.string.tv_unregister_context),
            R.string.unregister_1,
            R.string.cancel,
            object : OnDialogItemClickListener {
                override fun onPositive(value: String) {
                    // Confirming does not cancel the account yet. It only asks the server whether
                    // cancellation is allowed, and the answer comes back through resultCode.
                    viewModel.isUserCanCancel()
                }

            })

    }

    private fun showTransferDialog() {
        // Reads houseNameList at the moment code 8002 is observed. The view model fills the list
        // before it posts that code.
        AlertDialogUtils.showList(
            this, getString(R.string.hint),
            getString(R.string.tv_unregister_manager),
            viewModel.houseNameList
        )
    }

    private fun showAgentDialog() {
        AlertDialogUtils.showText(this,
            R.string.hint,
            getString(R.string.tv_unregister_agent),
            R.string.ok,
            R.string.cancel,
            object : OnDialogItemClickListener {
                override fun onPositive(value: String) {

                }

            })
    }

}
