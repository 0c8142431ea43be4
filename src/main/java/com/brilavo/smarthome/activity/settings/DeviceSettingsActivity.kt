/*
 * Shows a settings screen where the user picks one temperature sensor and one humidity sensor for
 * a household, then submits the choice. onCreate reads the householdId extra, binds the layout to
 * DeviceSettingsModel and initialises it before building the views, adapters and observers. Two
 * TempSensorAdapter lists, created with 0 and 1, write the tapped device's id into the model's
 * sensorTempId or sensorHumId. Observers on those ids and on tempList and humList push every
 * change back into the adapters. The title-bar button calls updateSetting.
 */
package com.brilavo.smarthome.activity.settings

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.brilavo.smarthome.R
import com.brilavo.smarthome.adapter.TempSensorAdapter
import com.brilavo.smarthome.base.BaseModelActivity
import com.brilavo.smarthome.databinding.ActivityDeviceSettingsBinding
import com.brilavo.smarthome.entity.Device
import com.brilavo.smarthome.listener.OnItemClickListener
import com.brilavo.smarthome.view.singleClick

class DeviceSettingsActivity : BaseModelActivity(null) {

    private lateinit var mViewModel: DeviceSettingsModel

    private lateinit var mTempSensorAdapter: TempSensorAdapter
    private lateinit var mHumSensorAdapter: TempSensorAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val householdId = intent.getStringExtra("householdId")
        mViewModel = ViewModelProvider(this).get(DeviceSettingsModel::class.java)
        val binding: ActivityDeviceSettingsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_device_settings)
        binding.setData(mViewModel)
        binding.setLifecycleOwner(this)
        // householdId!! throws if the extra is missing. init runs before initAdapter, which reads
        // sensorTempId and sensorHumId when the adapters are built.
        mViewModel.init(this, householdId!!)
        initView()
        initAdapter()
        initObserve()
    }

    private fun initView() {
        findViewById<TextView>(R.id.tv_common_title).setText(R.string.text_device_settings)
        findViewById<RelativeLayout>(R.id.img_common_back)
            .singleClick(800) {
                finish()
            }
        findViewById<MaterialButton>(R.id.tv_common_label).setVisibility(View.VISIBLE)
        findViewById<MaterialButton>(R.id.tv_common_label).setText(R.string.save)
        // The shared title-bar label is shown and relabelled here, so it acts as this screen's
        // submit button.
        findViewById<MaterialButton>(R.id.tv_common_label)
            .singleClick(800) {
                mViewModel.updateSetting()
            }
    }

    private fun initAdapter() {
        mTempSensorAdapter = TempSensorAdapter(this, 0)
        // Seeds the checked row only if an id is already set. Later changes arrive through the
        // sensorTempId observer in initObserve.
        if (mViewModel.sensorTempId.value !== null) {
            mTempSensorAdapter.setCheckPosition(mViewModel.sensorTempId.value!!)
        }
        mTempSensorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                view: View,
                position: Int, data: Any?, isChecked: Boolean
            ) {
                // The cast throws if the adapter passes anything but a Device. Setting the id
                // triggers the observer below, which moves the check mark and redraws the list.
                val device = data as Device
                mViewModel.sensorTempId.value = device.id
            }
        })
        findViewById<RecyclerView>(R.id.recycle_temp).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_temp).adapter = mTempSensorAdapter

        mHumSensorAdapter = TempSensorAdapter(this, 1)
        if (mViewModel.sensorHumId.value !== null) {
            mHumSensorAdapter.setCheckPosition(mViewModel.sensorHumId.value!!)
        }
        mHumSensorAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                view: View,
                position: Int, data: Any?, isChecked: Boolean
            ) {

                val device = data as Device
                mViewModel.sensorHumId.value = device.id
            }
        })
        findViewById<RecyclerView>(R.id.recycle_hum).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycle_hum).adapter = mHumSensorAdapter
    }

    private fun initObserve() {
        // Each list the model publishes replaces the adapter's data, and the whole list is
        // redrawn.
        mViewModel.tempList.observe(this, object: Observer<List<Device>> {
            override fun onChanged(deviceList: List<Device>?) {
                mTempSensorAdapter.setData(deviceList)
                mTempSensorAdapter.notifyDataSetChanged()
            }
        })

        mViewModel.humList.observe(this, object: Observer<List<Device>> {
            override fun onChanged(deviceList: List<Device>?) {
                mHumSensorAdapter.setData(deviceList)
                mHumSensorAdapter.notifyDataSetChanged()
            }
        })

        // LiveData delivers its current value when the observer becomes active, so an id set
        // during init also reaches the adapter. A null posted here throws at tempId!!.
        mViewModel.sensorTempId.observe(this, object: Observer<String> {
            override fun onChanged(tempId: String?) {
                mTempSensorAdapter.setCheckPosition(tempId!!)
                mTempSensorAdapter.notifyDataSetChanged()
            }
        })

        // Follows the same pattern as the temperature id observer. A null humidity id throws at
        // humId!!.
        mViewModel.sensorHumId.observe(this, object: Observer<String> {
            override fun onChanged(humId: String?) {
                mHumSensorAdapter.setCheckPosition(humId!!)
                mHumSensorAdapter.notifyDataSetChanged()
            }
        })
    }
}
