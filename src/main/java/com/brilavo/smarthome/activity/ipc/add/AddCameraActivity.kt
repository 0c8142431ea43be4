/*
 * A screen for choosing a floor and area and naming a camera before adding it. onCreate binds the
 * layout to AddCameraViewModel, gives the model this activity as context and starts the floor
 * query. It then wires the clicks and observers. The Next button is enabled only while both the
 * name and the area name are non-empty. Tapping it shows a loading dialog and calls addCamera. The
 * isAddSuccess observer then hides the dialog and, on true, moves on to CompleteActivity.
 */
package com.brilavo.smarthome.activity.ipc.add

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.SmartAppManager
import com.brilavo.smarthome.activity.ipc.complete.CompleteActivity
import com.brilavo.smarthome.activity.ipc.query.QueryDeviceActivity
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityAddCameraBinding
import com.brilavo.smarthome.dialog.LoadingDialog
import com.brilavo.smarthome.utils.ToastHelper
import com.brilavo.smarthome.view.singleClick

class AddCameraActivity: BaseModelActivity(null) {

    private lateinit var viewModel: AddCameraViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[AddCameraViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActivityAddCameraBinding>(this, R.layout.activity_add_camera)
        viewModel.context = this
        binding.data = viewModel
        binding.lifecycleOwner = this
        viewModel.queryFloor()
        initView()
        initObserve()
    }

    private fun initView(){
        val tvTitle = findViewById<TextView>(R.id.tv_common_title)
        tvTitle.setText(R.string.tv_config_location)

        val imgBack = findViewById<RelativeLayout>(R.id.img_common_back)
        imgBack.singleClick(800) {
            finish()
        }

        val layoutFloor = findViewById<View>(R.id.layout_click_floor)
        layoutFloor.singleClick(800) {
            // When the model reports a single floor, the picker is not opened.
            if (viewModel.isOnlyOneFloor) return@singleClick
            ChooseLocationFragment(0).show(supportFragmentManager,"floor")
        }

        val layoutArea = findViewById<View>(R.id.layout_click_area)
        layoutArea.singleClick(800) {
            if (viewModel.isOnlyOneArea) return@singleClick
            // The area picker needs a floor id first. With none chosen, a toast asks for the floor
            // instead.
            if (viewModel.floorId.isNotEmpty()){
                ChooseLocationFragment(1).show(supportFragmentManager,"area")
            } else {
                ToastHelper.showMessage(this@AddCameraActivity,"请选择所在楼层", -1)
            }
        }

        val btnNext = findViewById<MaterialButton>(R.id.btn_next)
        // This button waits 2000 between clicks, longer than the 800 of the other buttons.
        btnNext.singleClick(2000) {
            LoadingDialog.showLoading(this@AddCameraActivity,"正在添加")
            viewModel.addCamera()
        }
    }
    private fun initObserve() {
        viewModel.areaName.observe(this) {
            // name.value is read with !!, so name must already hold a value whenever the area name
            // changes.
            if (viewModel.name.value!!.isNotEmpty()) {
                viewModel.enableNext.value = it.isNotEmpty()
            } else {
                viewModel.enableNext.value = false
            }
        }
        viewModel.name.observe(this) {
            if (it.isEmpty()) {
                viewModel.enableNext.value = false
            } else {
                // If the name is non-empty but the area is empty, enableNext is left as it was
                // rather than set to false. For example, name "Cam1" with area "" changes nothing.
                if (viewModel.areaName.value!!.isNotEmpty()) {
                    viewModel.enableNext.value = true
                }
            }
        }
        viewModel.isAddSuccess.observe(this) {
            // The dialog closes on every result. Only true leads on to the next screen.
            LoadingDialog.hideLoading()
            if (it) {
                handleSuccess()
            }
        }
    }

    private fun handleSuccess() {
        // This opens the completion screen, closes QueryDeviceActivity through SmartAppManager,
        // and then finishes this screen.
        startActivity(Intent(this, CompleteActivity::class.java))
        SmartAppManager.finishActivity(QueryDeviceActivity::class.java)
        finish()
    }
}
